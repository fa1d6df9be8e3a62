package app.article.loading;

import app.news.model.Article;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import app.news.reader.client.model.variant.AdArticle;

import java.util.ArrayList;
import java.util.List;

import k.d_2;
import k.j_2;

public class AdInsertingListLoader extends BaseRequest<List<Article>> {
	
	private List<Article> items;
	
	AdInsertingListLoader() {
	}
	
	@Override
	protected d_2<List<Article>> createObservable() {
		return d_2.c(this::fetchAndEmit);
	}
	
	/**
	 * An empty list is passed on as the same instance. Otherwise a copy gets the ad at index 1,
	 * and for one item that appends it: [a] becomes [a, ad]. items must be set with withItems
	 * first.
	 */
	private void fetchAndEmit(j_2 subscriber) {
		final List<Article> dataList;
		if (this.items.size() < 1) {
			dataList = this.items;
		} else {
			final List<Article> tmp = new ArrayList<>();
			for (Article e : this.items) {
				tmp.add(e);
			}
			AdArticle item = new AdArticle();
			item.setProvider(AdProvider.AD_MOB_NORRETRA);
			tmp.add(1, item);
			dataList = tmp;
		}
		
		subscriber.e(dataList);
		
		subscriber.b();
	}
	
	public AdInsertingListLoader withItems(List<Article> items) {
		this.items = items;
		return this;
	}
}
