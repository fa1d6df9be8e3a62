package app.news.store;

import com.google.android.gms.ads.nativead.NativeAd;

import rx.Observable;

/**
 * Native ad pool: batch loads, single loads and the queued count; implemented by
 * app.auth.session.AdBatchLoader.
 */
public interface NativeAdPool {
    Observable<Void> loadBatch(int count);

    /**
     * getCount and isLoaded answer synchronously, unlike the load calls.
     */
    int getCount();

    Observable<NativeAd> loadAd();

    Observable<NativeAd> loadAdOrNull();

    boolean isLoaded();
}
