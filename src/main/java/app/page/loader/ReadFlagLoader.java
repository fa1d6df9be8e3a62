package app.page.loader;

import app.news.store.ArticleInfo;
import app.version.VersionComparator;

import k.d_2;
import k.j_2;

public class ReadFlagLoader extends BaseRequest<Boolean> {
	
	private String key;
	
	private ArticleInfo provider;
	
	ReadFlagLoader(ArticleInfo provider) {
		this.provider = provider;
	}
	
	@Override
	protected d_2<Boolean> createObservable() {
		return d_2.c(this::fetchAndEmit);
	}
	
	/**
	 * Same as WriteFlagLoader, but compares against getSource(). Key is null until withKey is
	 * called.
	 */
	private void fetchAndEmit(j_2 subscriber) {
		final String subtitle = this.provider.getSource();
		
		subscriber.e(VersionComparator.isOlderThan(this.key, subtitle));
		
		subscriber.b();
	}
	
	public ReadFlagLoader withKey(String key) {
		this.key = key;
		return this;
	}
}
