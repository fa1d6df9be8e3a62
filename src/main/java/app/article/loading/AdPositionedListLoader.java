package app.article.loading;

import app.news.model.RelatedArticleEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import app.news.reader.client.model.variant.AdRelatedArticleEntity;

import java.util.ArrayList;
import java.util.List;

import k.d_2;
import k.j_2;
import k.l.b.a;

public class AdPositionedListLoader extends BaseRequest<List<RelatedArticleEntity>> {
	
	private AdProvider adType;
	
	private List<RelatedArticleEntity> items;
	
	AdPositionedListLoader() {
		// Passes the same k.l.b.a.a() call that BaseRequest uses for observeScheduler, so both
		// schedulers come from it.
		super(a.a());
	}
	
	@Override
	protected d_2<List<RelatedArticleEntity>> createObservable() {
		return d_2.c(this::fetchAndEmit);
	}
	
	/**
	 * AD_MOB_JX goes to index 1 and AD_MOB_NORRETRA to index 2. Any other type gets
	 * Integer.MAX_VALUE, which no list size reaches, so the list passes unchanged. adType must be
	 * set, or equals throws NullPointerException.
	 */
	private void fetchAndEmit(j_2 subscriber) {
		final int pos;
		if (this.adType.equals(AdProvider.AD_MOB_JX)) {
			pos = 1;
		} else if (this.adType.equals(AdProvider.AD_MOB_NORRETRA)) {
			pos = 2;
		} else {
			pos = Integer.MAX_VALUE;
		}
		
		if (this.items.size() < pos) {
			subscriber.e(this.items);
		} else {
			final List<RelatedArticleEntity> tmp = new ArrayList<>();
			for (RelatedArticleEntity e : this.items) {
				tmp.add(e);
			}
			AdRelatedArticleEntity item = new AdRelatedArticleEntity();
			item.setProvider(adType);
			tmp.add(pos, item);
			subscriber.e(tmp);
		}
		
		subscriber.b();
	}
	
	public AdPositionedListLoader withItemsAndType(List<RelatedArticleEntity> items, AdProvider adType) {
		this.items = items;
		this.adType = adType;
		return this;
	}
}
