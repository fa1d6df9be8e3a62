/*
 * Emits a feed list with AD_MOB_JX advertisement items inserted by a running count, but only when
 * the injected pool reports isLoaded. The count includes inserted ads and survives between
 * subscriptions until reset(), so a later page continues the spacing of earlier ones.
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

public class AlternatingAdListLoader extends BaseRequest<List<FeedEntryEntity>> {
	
	private final NativeAdPool adPool;
	
	private int count;
	
	private List<FeedEntryEntity> items;
	
	AlternatingAdListLoader(NativeAdPool adPool) {
		this.adPool = adPool;
	}
	
	@Override
	protected Observable<List<FeedEntryEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	private void fetchAndEmit(Subscriber subscriber) {
		final List<FeedEntryEntity> dataList;
		
		// When the pool is not loaded, the list passes through as given and count is not advanced.
		if (!this.adPool.isLoaded()) {
			dataList = this.items;
		} else {
			final List<FeedEntryEntity> withAds = new ArrayList<>();
			for (FeedEntryEntity e : this.items) {
				withAds.add(e);
				this.count++;
				// From zero with ads loaded, eight items give 1, 2, 3, JX, 4–8, JX. After that,
				// count only grows past 10, so no more ads appear until reset().
				if (this.count == 3 || this.count == 9) {
					AdvertisementFeedItem item = new AdvertisementFeedItem();
					item.setProvider(AdProvider.AD_MOB_JX);
					withAds.add(item);
					this.count++;
				}
			}
			dataList = withAds;
		}
		
		subscriber.onNext(dataList);
		subscriber.onCompleted();
	}
	
	public AlternatingAdListLoader withItems(List<FeedEntryEntity> items) {
		this.items = items;
		return this;
	}
	
	public void reset() {
		this.count = 0;
	}
}
