/*
 * Hands out native ads from a NativeAdPool and keeps the pool refilled with background loads.
 * createObservable asks the pool for an ad and maps it through OnAdLoadedCallback, while prefetch
 * starts new loads on the io scheduler. inFlight counts loads started but not yet finished, and
 * each change to it happens inside a synchronized method.
 */
package app.article.loading;

import com.google.android.gms.ads.nativead.NativeAd;

import topic.model.code.AdPlacement;
import app.news.store.NativeAdPool;
import app.page.loader.BaseRequest;

import rx.Observable;

public class NativeAdLoadTask extends BaseRequest<NativeAd> {

  private static final int LOADED_AD_MAX_COUNT = 3;

  private int inFlight;

  private NativeAdPool source;

  private AdPlacement adPlacement;

  NativeAdLoadTask(NativeAdPool source) {
    this.source = source;
  }

  // Starts enough loads to keep at most LOADED_AD_MAX_COUNT ads loading or loaded.
  private synchronized void prefetch(NativeAdPool source) {
    // Both limits apply: with one load in flight and two ads pooled, min(3 - 1, 3 - 2) gives one
    // new load.
    final int toLoadSize = Math.min(LOADED_AD_MAX_COUNT - inFlight, LOADED_AD_MAX_COUNT - source.getCount());
    if (toLoadSize < 1) {
      return;
    }
    for (int index = 0; index < toLoadSize; index++) {
      // The load is counted before it is subscribed, and release on completion or onFailure on
      // error gives the count back.
      inFlight++;
      source.loadAd()
          .doOnCompleted(this::release)
          .doOnError(this::onFailure)
          .subscribeOn(rx.schedulers.Schedulers.io())
          .subscribe(ad -> {}, error -> {});
    }
  }

  private NativeAd prefetchAndKeep(NativeAdPool source, NativeAd ad) {
    prefetch(source);
    return ad;
  }

  private synchronized void release() {
    inFlight--;
  }

  private synchronized void onFailure(Throwable e) {
    inFlight--;
  }

  @Override
  public Observable<NativeAd> createObservable() {
    NativeAdPool pool = source;
    // The pool is read once into a local, so OnAdLoadedCallback gets the same instance the load
    // used.
    return pool.loadAdOrNull().map(new OnAdLoadedCallback(this, pool));
  }

  public NativeAdLoadTask setAdPlacement(AdPlacement adPlacement) {
    this.adPlacement = adPlacement;
    return this;
  }

  public NativeAd prefetchAndReturn(NativeAdPool source, NativeAd ad) {
    prefetchAndKeep(source, ad);
    return ad;
  }
}
