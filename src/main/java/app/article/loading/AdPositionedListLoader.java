package app.article.loading;

import app.news.model.RelatedArticleEntity;
import topic.model.code.AdProvider;
import app.page.loader.BaseRequest;
import topic.model.variant.RelatedArticleVariant;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AdPositionedListLoader extends BaseRequest<List<RelatedArticleEntity>> {
	
	private AdProvider adType;
	
	private List<RelatedArticleEntity> items;
	
	AdPositionedListLoader() {
		// Passes the same AndroidSchedulers.mainThread() call that BaseRequest uses for observeScheduler, so both
		// schedulers come from it.
		super(AndroidSchedulers.mainThread());
	}
	
	@Override
	protected Observable<List<RelatedArticleEntity>> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * AD_MOB_JX goes to index 1 and AD_MOB_NORRETRA to index 2. Any other type gets
	 * Integer.MAX_VALUE, which no list size reaches, so the list passes unchanged. adType must be
	 * set, or equals throws NullPointerException.
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final int pos;
		if (this.adType.equals(AdProvider.AD_MOB_JX)) {
			pos = 1;
		} else if (this.adType.equals(AdProvider.AD_MOB_NORRETRA)) {
			pos = 2;
		} else {
			pos = Integer.MAX_VALUE;
		}
		
		if (this.items.size() < pos) {
			subscriber.onNext(this.items);
		} else {
			final List<RelatedArticleEntity> withAds = new ArrayList<>();
			for (RelatedArticleEntity e : this.items) {
				withAds.add(e);
			}
			RelatedArticleVariant item = new RelatedArticleVariant();
			item.setProvider(adType);
			withAds.add(pos, item);
			subscriber.onNext(withAds);
		}
		
		subscriber.onCompleted();
	}
	
	public AdPositionedListLoader withItemsAndType(List<RelatedArticleEntity> items, AdProvider adType) {
		this.items = items;
		this.adType = adType;
		return this;
	}
}
