/*
 * Emits a topic list with PrTopicEntity ads spliced in by a running count of entries plus inserted
 * ads. It adds AD_MOB_JX when count reaches 2 or 9, if the pool is loaded, and AD_MOB_NORRETRA
 * whenever count reaches 19, 29, 39 and so on. Each inserted ad bumps the count too, so earlier
 * ads shift where later slots fall.
 */
package app.article.loading;

import app.news.model.TopicEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import app.news.store.NativeAdPool;
import topic.model.variant.PrTopicEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PeriodicTopicAdListLoader extends BaseRequest<List<TopicEntity>> {
	
	private final NativeAdPool adPool;
	
	private List<TopicEntity> items;
	
	private int count;
	
	PeriodicTopicAdListLoader(NativeAdPool adPool) {
		this.adPool = adPool;
	}
	
	@Override
	protected Observable<List<TopicEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * Same spacing as TimedPeriodicAdListLoader, without timestamps. With ads loaded, 17 items
	 * give 1, 2, JX, 3–8, JX, 9–17, NORRETRA. If not loaded, the first NORRETRA follows item 19. count
	 * carries over until reset().
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final List<TopicEntity> withAds = new ArrayList<>();
		for (TopicEntity e : this.items) {
			withAds.add(e);
			this.count++;
			
			// The continue leaves count unchanged, so the next entry moves past this slot and the
			// skipped JX is not retried.
			if (this.count == 2 || this.count == 9) {
				if (!this.adPool.isLoaded()) {
					continue;
				}
				PrTopicEntity item = new PrTopicEntity();
				item.setThumbnailSource(AdProvider.AD_MOB_JX);
				withAds.add(item);
				this.count++;
			}
			
			// After the NORRETRA at 19, the next one comes nine entries later, at count 29.
			if (9 < this.count && (this.count + 1) % 10 == 0) {
				PrTopicEntity item = new PrTopicEntity();
				item.setThumbnailSource(AdProvider.AD_MOB_NORRETRA);
				withAds.add(item);
				this.count++;
			}
		}
		
		subscriber.onNext(withAds);
		
		subscriber.onCompleted();
	}
	
	public PeriodicTopicAdListLoader withItems(List<TopicEntity> items) {
		this.items = items;
		return this;
	}
	
	public void reset() {
		this.count = 0;
	}
}
