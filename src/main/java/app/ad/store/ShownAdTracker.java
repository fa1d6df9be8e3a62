package app.ad.store;

import rx.Observable;

/**
 * Records which ad ids have already been shown.
 */
public interface ShownAdTracker
{
    public Observable<Boolean> isShown(String adId);
    public Observable<Void> markShown(String adId);
}
