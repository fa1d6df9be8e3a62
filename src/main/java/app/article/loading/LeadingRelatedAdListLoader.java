/*
 * Emits related articles with one AD_MOB_JX RelatedArticleVariant inserted at index 1, after the
 * first entry, and passes an empty list through as given. Insertion happens in a new ArrayList, so
 * the list handed to withItems is not modified.
 */
package app.article.loading;

import app.news.model.RelatedArticleEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import topic.model.variant.RelatedArticleVariant;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LeadingRelatedAdListLoader extends BaseRequest<List<RelatedArticleEntity>> {
	
	private List<RelatedArticleEntity> items;
	
	LeadingRelatedAdListLoader() {
	}
	
	@Override
	protected Observable<List<RelatedArticleEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	private void fetchAndEmit(Subscriber subscriber) {
		final List<RelatedArticleEntity> dataList;
		// A size of zero skips insertion because add(1, …) on an empty list would throw
		// IndexOutOfBoundsException. With one entry, the ad is appended.
		if (this.items.size() < 1) {
			dataList = this.items;
		} else {
			final List<RelatedArticleEntity> withAds = new ArrayList<>();
			for (RelatedArticleEntity e : this.items) {
				withAds.add(e);
			}
			RelatedArticleVariant item = new RelatedArticleVariant();
			item.setProvider(AdProvider.AD_MOB_JX);
			withAds.add(1, item);
			dataList = withAds;
		}
		
		subscriber.onNext(dataList);
		
		subscriber.onCompleted();
	}
	
	public LeadingRelatedAdListLoader withItems(List<RelatedArticleEntity> items) {
		this.items = items;
		return this;
	}
}
