package app.page.loader;

import app.news.store.AccountStore;

import rx.Observable;

public class StringLoader extends BaseRequest<String> {
	
	private AccountStore source;
	
	StringLoader(AccountStore source) {
		this.source = source;
	}
	
	@Override
	protected Observable<String> createObservable() {
		return this.source.getTextSize();
	}
}
