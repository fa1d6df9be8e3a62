package app.ad.queue;

import com.google.android.gms.ads.nativead.NativeAd;

import rx.Observable;

/**
 * A source of native ads that hands them out one at a time.
 */
public interface AdQueue
{
    /** Add an ad into the queue */
    public void add(NativeAd ad);

    /** Determines if this queue holds any ads */
    public boolean hasAds();

    /** Get the next ad in the queue */
    public Observable<NativeAd> get();

    /** Get the number of ads in this queue */
    public int size();
}
