/*
 * Emits a topic list with one PrTopicEntity, whose thumbnail source is AD_MOB_JX, placed at index
 * 1; an empty list is emitted as is. withItems must run before subscribing, because fetchAndEmit
 * reads the list only when the observable runs.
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

public class LeadingAdListLoader extends BaseRequest<List<TopicEntity>> {
	
	private List<TopicEntity> items;
	
	LeadingAdListLoader() {
	}
	
	@Override
	protected Observable<List<TopicEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	private void fetchAndEmit(Subscriber subscriber) {
		final List<TopicEntity> dataList;
		if (this.items.size() < 1) {
			dataList = this.items;
		} else {
			final List<TopicEntity> withAds = new ArrayList<>();
			for (TopicEntity e : this.items) {
				withAds.add(e);
			}
			PrTopicEntity item = new PrTopicEntity();
			item.setThumbnailSource(AdProvider.AD_MOB_JX);
			// With one topic the ad is appended after it. With three topics it sits between the
			// first and the second.
			withAds.add(1, item);
			dataList = withAds;
		}
		
		subscriber.onNext(dataList);
		
		subscriber.onCompleted();
	}
	
	public LeadingAdListLoader withItems(List<TopicEntity> items) {
		this.items = items;
		return this;
	}
}
