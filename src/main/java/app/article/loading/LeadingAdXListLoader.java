package app.article.loading;

import app.news.model.RelatedArticleEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import app.news.reader.client.model.variant.AdRelatedArticleEntity;

import java.util.ArrayList;
import java.util.List;

import k.d_2;
import k.j_2;

public class LeadingAdXListLoader extends BaseRequest<List<RelatedArticleEntity>> {
	
	private List<RelatedArticleEntity> items;
	
	LeadingAdXListLoader() {
	}
	
	@Override
	protected d_2<List<RelatedArticleEntity>> createObservable() {
		return d_2.c(this::fetchAndEmit);
	}
	
	/**
	 * An empty list is passed on as the same instance. Otherwise a copy gets the ad at index 1,
	 * which appends when there is one item: [a] becomes [a, ad]. items must be set with withItems
	 * before subscribing.
	 */
	private void fetchAndEmit(j_2 subscriber) {
		final List<RelatedArticleEntity> dataList;
		if (this.items.size() < 1) {
			dataList = this.items;
		} else {
			final List<RelatedArticleEntity> tmp = new ArrayList<>();
			for (RelatedArticleEntity e : this.items) {
				tmp.add(e);
			}
			AdRelatedArticleEntity item = new AdRelatedArticleEntity();
			item.setProvider(AdProvider.AD_MOB_JX);
			tmp.add(1, item);
			dataList = tmp;
		}
		
		subscriber.e(dataList);
		
		subscriber.b();
	}
	
	public LeadingAdXListLoader withItems(List<RelatedArticleEntity> items) {
		this.items = items;
		return this;
	}
}
