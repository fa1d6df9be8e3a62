/*
 * Picks one of five NativeAdPool instances from the placement and the useCache flag, then takes an
 * ad from that pool. It maps the NativeAd into a NativeAdItem of text fields plus the ad itself.
 * Each mapped result first triggers prefetch, which starts background loads to refill the same
 * pool; inFlight is shared by the synchronized prefetch and completion handlers. withAdPlacement
 * must run before createObservable, because a null placement throws NullPointerException at
 * isFeatured.
 */
package app.article.loading;

import topic.model.code.AdPlacement;
import app.page.loader.BaseRequest;
import app.news.store.NativeAdPool;
import topic.model.variant.NativeAdItem;

import com.google.android.gms.ads.nativead.NativeAd;

import rx.Observable;

public class AdLoadCoordinator extends BaseRequest<NativeAdItem> {
	
	private NativeAdPool primarySource;
	
	private NativeAdPool fallbackSource;
	private NativeAdPool cachedSource;
	
	private NativeAdPool backupSource;
	private NativeAdPool bannerSource;
	
	private AdPlacement adPlacement;
	
	private boolean useCache;
	
	/**
	 * Counts prefetch loads that have started and not yet completed or failed. It is read and
	 * written only inside synchronized methods.
	 */
	private int inFlight;
	
	/**
	 * The argument order is primary, cached, fallback, backup, banner, which differs from the
	 * order of the field declarations.
	 */
	AdLoadCoordinator(
			NativeAdPool primarySource,
			NativeAdPool cachedSource,
			NativeAdPool fallbackSource,
			NativeAdPool backupSource,
			NativeAdPool bannerSource
	) {
		this.primarySource = primarySource;
		this.cachedSource = cachedSource;
		this.fallbackSource = fallbackSource;
		this.backupSource = backupSource;
		this.bannerSource = bannerSource;
	}
	
	/**
	 * Returns item unchanged; the pool argument does not affect the result.
	 */
	private NativeAdItem passThrough(NativeAdItem item, NativeAdPool ignore) {
		return item;
	}
	
	/**
	 * Null texts become empty strings. Subtitle uses the first entry of getImages() and stays empty when
	 * that list is null or empty or its getUri() is null.
	 */
	private NativeAdItem mapToViewModel(NativeAd source) {
		NativeAdItem item = new NativeAdItem();
		item.setTitle(source.getHeadline() != null ? source.getHeadline().toString() : "");
		item.setLabel(source.getBody() != null ? source.getBody().toString() : "");
		item.setSummary(source.getCallToAction() != null ? source.getCallToAction().toString() : "");
		item.setSubtitle(source.getImages() != null &&
		                 source.getImages().size() > 0 &&
		                 source.getImages().get(0).getUri() != null
				                 ? source.getImages().get(0).getUri().toString()
				                 : "");
		item.setAdUnit(source);
		return item;
	}
	
	// Tops the pool up to three ads, counting loads that are still running.
	private synchronized void prefetch(NativeAdPool adPool) {
		// Example: one load running and an empty pool give toFill 2 and poolFill 3, so two loads
		// start. A pool holding three ads gives poolFill 0, so none start.
		final int toFill = 3 - this.inFlight;
		final int poolFill = 3 - adPool.getCount();
		final int numLoads = Math.min(toFill, poolFill);
		
		if (numLoads < 1) return;
		
		for (int i = 0; i < numLoads; i++) {
			// Raised before each load and lowered in onPrefetchDone and onPrefetchError.
			this.inFlight++;
			
			// Runs on the io scheduler. Both subscribe actions ignore their input, so only the
			// doOnCompleted and doOnError hooks act, and a failed load just lowers inFlight.
			adPool.loadAd()
					.doOnCompleted(this::onPrefetchDone)
					.doOnError(this::onPrefetchError)
					.subscribeOn(rx.schedulers.Schedulers.io())
					.subscribe(o -> {/* Ignored */}, e -> { /* Ignored */});
		}
	}
	
	private NativeAdItem toResult(NativeAdPool adPool, NativeAd ad) {
		// Prefetch runs before mapping, so refilling starts as soon as an ad has been taken from
		// the pool.
		prefetch(adPool);
		
		NativeAdItem finalItem = mapToViewModel(ad);
		return passThrough(finalItem, adPool);
	}
	
	private synchronized void onPrefetchDone() {
		--this.inFlight;
	}
	
	private synchronized void onPrefetchError(Throwable ignored) {
		--this.inFlight;
	}
	
	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}
	
	@Override
	public Observable<NativeAdItem> createObservable() {
		NativeAdPool adPool;
		// Find the corresponding ad pool
		if (this.useCache) {
			// With useCache, featured placements use cachedSource and all others use backupSource;
			// B5 gets no special pool on this path.
			if (this.adPlacement.isFeatured()) {
				adPool = this.cachedSource;
			} else {
				adPool = this.backupSource;
			}
		} else {
			// B5 is tested first, so it goes to bannerSource whatever isFeatured returns. Other
			// featured placements then use primarySource, and the rest use fallbackSource.
			if (this.adPlacement == AdPlacement.B5) {
				adPool = this.bannerSource;
			} else if (this.adPlacement.isFeatured()) {
				adPool = this.primarySource;
			} else {
				adPool = this.fallbackSource;
			}
		}
		
		final NativeAdPool finalAdPool = adPool;
		return finalAdPool.loadAdOrNull().map(item -> toResult(finalAdPool, item));
	}
	
	public AdLoadCoordinator withAdPlacement(AdPlacement adPlacement) {
		this.adPlacement = adPlacement;
		return this;
	}
}
