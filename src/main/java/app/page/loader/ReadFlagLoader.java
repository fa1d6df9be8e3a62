package app.page.loader;

import app.news.store.ArticleInfo;
import app.version.VersionComparator;

import rx.Observable;
import rx.Subscriber;

public class ReadFlagLoader extends BaseRequest<Boolean> {
	
	private String key;
	
	private ArticleInfo provider;
	
	ReadFlagLoader(ArticleInfo provider) {
		this.provider = provider;
	}
	
	@Override
	protected Observable<Boolean> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * Same as WriteFlagLoader, but compares against getSource(). Key is null until withKey is
	 * called.
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final String subtitle = this.provider.getSource();
		
		subscriber.onNext(VersionComparator.isOlderThan(this.key, subtitle));
		
		subscriber.onCompleted();
	}
	
	public ReadFlagLoader withKey(String key) {
		this.key = key;
		return this;
	}
}
