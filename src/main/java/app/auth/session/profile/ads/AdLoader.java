package app.auth.session.profile.ads;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ad.queue.AdQueue;
import app.remote.AdsLoader;
import rx.Observable;

public class AdLoader implements AdSource {
    private final AdsLoader loader;
    private final AdQueue queue;

    AdLoader(AdQueue queue, AdsLoader loader) {
        this.queue = queue;
        this.loader = loader;
    }


    /**
     * A plain load leaves the queue untouched; only loadAndQueue adds results to it.
     */
    @Override
    public Observable<NativeAd> load() {
        return loader.loadNativeAdResult();
    }

    // Loads an ad and also hands it to the queue.
    public Observable<NativeAd> loadAndQueue() {
        return loader.loadNativeAdResult()
                .doOnNext(queue::add);
    }
}
