/*
 * Emits an article list with one AD_MOB_NORRETRA ArticleVariant inserted at index 2, after the
 * first two articles; lists of fewer than two are emitted as given. withItems must set the list
 * before subscribing, because the list is read only when the observable runs.
 */
package app.article.loading;

import app.news.model.Article;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import topic.model.variant.ArticleVariant;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SecondSlotBannerListLoader extends BaseRequest<List<Article>> {
	
	private List<Article> items;
	
	SecondSlotBannerListLoader() {
	}
	
	@Override
	protected Observable<List<Article>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	private void fetchAndEmit(Subscriber subscriber) {
		final List<Article> dataList;
		if (this.items.size() < 2) {
			dataList = this.items;
		} else {
			final List<Article> withAds = new ArrayList<>();
			for (Article e : this.items) {
				withAds.add(e);
			}
			ArticleVariant item = new ArticleVariant();
			item.setProvider(AdProvider.AD_MOB_NORRETRA);
			// With exactly two articles, the ad is appended last.
			withAds.add(2, item);
			dataList = withAds;
		}
		
		subscriber.onNext(dataList);
		
		subscriber.onCompleted();
	}
	
	public SecondSlotBannerListLoader withItems(List<Article> items) {
		this.items = items;
		return this;
	}
}
