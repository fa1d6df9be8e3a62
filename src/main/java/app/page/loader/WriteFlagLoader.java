package app.page.loader;

import app.news.store.ArticleInfo;
import app.version.VersionComparator;

import rx.Observable;
import rx.Subscriber;

public class WriteFlagLoader extends BaseRequest<Boolean> {
	
	private String key;
	
	private ArticleInfo provider;
	
	WriteFlagLoader(ArticleInfo provider) {
		this.provider = provider;
	}
	
	@Override
	protected Observable<Boolean> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * Reads key and subtitle only when this runs, so withKey must be called before subscribing.
	 * Until then key is null.
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final String subtitle = this.provider.getSubtitle();
		
		subscriber.onNext(VersionComparator.isOlderThan(this.key, subtitle));
		
		subscriber.onCompleted();
	}
	
	public WriteFlagLoader withKey(String key) {
		this.key = key;
		return this;
	}
}
