/*
 * Emits a feed list with advertisement items spliced in by a running count of both entries and
 * inserted ads. It adds one AD_MOB_JX early, one AD_MOB_BANNER_NORRETRA, then a recurring
 * AD_MOB_NORRETRA. The count persists across calls until reset(), so successive pages keep one
 * spacing, and only the JX slot depends on the pool being loaded.
 */
package app.article.loading;

import app.news.model.FeedEntryEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import app.news.store.NativeAdPool;
import topic.model.variant.AdvertisementFeedItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PeriodicAdListLoader extends BaseRequest<List<FeedEntryEntity>> {
	
	private final NativeAdPool adPool;
	
	private List<FeedEntryEntity> items;
	
	private int count;
	
	PeriodicAdListLoader(NativeAdPool adPool) {
		this.adPool = adPool;
	}
	
	@Override
	protected Observable<List<FeedEntryEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * From zero with ads loaded, 18 items give 1, 2, JX, 3–9, banner, 10–18, NORRETRA. If not
	 * loaded, the JX slot is skipped without bumping count, so the banner follows item 10 and
	 * NORRETRA follows item 19.
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final List<FeedEntryEntity> withAds = new ArrayList<>();
		for (FeedEntryEntity e : this.items) {
			withAds.add(e);
			this.count++;
			
			if (this.count == 2) {
				if (!this.adPool.isLoaded()) {
					// Skips the rest of this iteration. Count is 2 here, so neither later check
					// could have fired anyway.
					continue;
				}
				AdvertisementFeedItem item = new AdvertisementFeedItem();
				item.setProvider(AdProvider.AD_MOB_JX);
				withAds.add(item);
				this.count++;
			}
			
			if (this.count == 10) {
				AdvertisementFeedItem item = new AdvertisementFeedItem();
				item.setProvider(AdProvider.AD_MOB_BANNER_NORRETRA);
				withAds.add(item);
				this.count++;
			}
			
			// The banner raises count to 11, so no entry triggers both the banner and a NORRETRA.
			// Later ads land when count hits 30, 40 and so on, which is every nine entries after
			// the first NORRETRA.
			if (10 < this.count && this.count % 10 == 0) {
				AdvertisementFeedItem item = new AdvertisementFeedItem();
				item.setProvider(AdProvider.AD_MOB_NORRETRA);
				withAds.add(item);
				this.count++;
			}
		}
		
		subscriber.onNext(withAds);
		
		subscriber.onCompleted();
	}
	
	public PeriodicAdListLoader withItems(List<FeedEntryEntity> items) {
		this.items = items;
		return this;
	}
	
	public void reset() {
		this.count = 0;
	}
}
