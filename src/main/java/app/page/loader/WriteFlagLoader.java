package app.page.loader;

import app.news.store.ArticleInfo;
import app.version.VersionComparator;

import k.d_2;
import k.j_2;

public class WriteFlagLoader extends BaseRequest<Boolean> {
	
	private String key;
	
	private ArticleInfo provider;
	
	WriteFlagLoader(ArticleInfo provider) {
		this.provider = provider;
	}
	
	@Override
	protected d_2<Boolean> createObservable() {
		return d_2.c(this::fetchAndEmit);
	}
	
	/**
	 * Reads key and subtitle only when this runs, so withKey must be called before subscribing.
	 * Until then key is null.
	 */
	private void fetchAndEmit(j_2 subscriber) {
		final String subtitle = this.provider.getSubtitle();
		
		subscriber.e(VersionComparator.isOlderThan(this.key, subtitle));
		
		subscriber.b();
	}
	
	public WriteFlagLoader withKey(String key) {
		this.key = key;
		return this;
	}
}
