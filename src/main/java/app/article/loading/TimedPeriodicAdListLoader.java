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

public class TimedPeriodicAdListLoader extends BaseRequest<List<FeedEntryEntity>> {
	
	private NativeAdPool adPool;
	
	private List<FeedEntryEntity> items;
	
	private int count;
	
	TimedPeriodicAdListLoader(NativeAdPool adPool) {
		this.adPool = adPool;
	}
	
	@Override
	protected Observable<List<FeedEntryEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * From zero with ads loaded, 17 items give 1, 2, JX, 3–8, JX, 9–17, NORRETRA, then NORRETRA after
	 * every further 9 items, as count reaches 29, 39 and so on. If not loaded, JX slots are
	 * skipped and the first NORRETRA follows item 19. count carries over until reset().
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final List<FeedEntryEntity> withAds = new ArrayList<>();
		for (FeedEntryEntity e : this.items) {
			withAds.add(e);
			final long publishedAt = e.getArticle().getPublishedAt();
			this.count++;
			
			if (this.count == 2 || this.count == 9) {
				if (!this.adPool.isLoaded()) {
					continue;
				}
				AdvertisementFeedItem item = new AdvertisementFeedItem();
				item.setProvider(AdProvider.AD_MOB_JX);
				// Each ad copies the published time of the item just before it.
				item.getArticle().setPublishedAt(publishedAt);
				withAds.add(item);
				this.count++;
			}
			
			if (9 < this.count && (this.count + 1) % 10 == 0) {
				AdvertisementFeedItem item = new AdvertisementFeedItem();
				item.setProvider(AdProvider.AD_MOB_NORRETRA);
				item.getArticle().setPublishedAt(publishedAt);
				withAds.add(item);
				this.count++;
			}
		}
		
		subscriber.onNext(withAds);
		
		subscriber.onCompleted();
	}
	
	public TimedPeriodicAdListLoader withItems(List<FeedEntryEntity> items) {
		this.items = items;
		return this;
	}
	
	public void reset() {
		this.count = 0;
	}
}
