/*
 * Emits a topic list with one AD_MOB_NORRETRA PrTopicEntity at index 2, after the first two
 * entries; lists shorter than two pass through unchanged. Insertion goes into a fresh ArrayList,
 * so the list given to withItems is not altered.
 */
package app.article.loading;

import app.news.model.TopicEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import topic.model.variant.PrTopicEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SecondSlotAdListLoader extends BaseRequest<List<TopicEntity>> {
	
	private List<TopicEntity> items;
	
	SecondSlotAdListLoader() {
	}
	
	@Override
	protected Observable<List<TopicEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	private void fetchAndEmit(Subscriber subscriber) {
		final List<TopicEntity> dataList;
		// With exactly two entries the ad is appended at the end. With five it sits between the
		// second and the third.
		if (this.items.size() < 2) {
			dataList = this.items;
		} else {
			final List<TopicEntity> withAds = new ArrayList<>();
			for (TopicEntity e : this.items) {
				withAds.add(e);
			}
			PrTopicEntity item = new PrTopicEntity();
			item.setThumbnailSource(AdProvider.AD_MOB_NORRETRA);
			withAds.add(2, item);
			dataList = withAds;
		}
		
		subscriber.onNext(dataList);
		
		subscriber.onCompleted();
	}
	
	public SecondSlotAdListLoader withItems(List<TopicEntity> items) {
		this.items = items;
		return this;
	}
}
