package app.article.loading;

import app.news.model.AdEntry;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import topic.model.variant.PrTopicEntity;

import java.util.ArrayList;
import java.util.List;

import k.d_2;
import k.j_2;

public class LeadingAdListLoader extends BaseRequest<List<AdEntry>> {
	
	private List<AdEntry> items;
	
	LeadingAdListLoader() {
	}
	
	@Override
	protected d_2<List<AdEntry>> createObservable() {
		return d_2.c(this::fetchAndEmit);
	}
	
	/**
	 * An empty list is passed on as the same instance. Otherwise a copy gets the ad at index 1, so
	 * [a] becomes [a, ad]. items must be set first.
	 */
	private void fetchAndEmit(j_2 subscriber) {
		final List<AdEntry> dataList;
		if (this.items.size() < 1) {
			dataList = this.items;
		} else {
			final List<AdEntry> tmp = new ArrayList<>();
			for (AdEntry e : this.items) {
				tmp.add(e);
			}
			PrTopicEntity item = new PrTopicEntity();
			item.setThumbnailSource(AdProvider.AD_MOB_JX);
			tmp.add(1, item);
			dataList = tmp;
		}
		
		subscriber.e(dataList);
		
		subscriber.b();
	}
	
	public LeadingAdListLoader withItems(List<AdEntry> items) {
		this.items = items;
		return this;
	}
}
