package app.page.loader;

import app.news.store.AccountStore;

import k.d_2;

public class StringLoader extends BaseRequest<String> {
	
	private AccountStore source;
	
	StringLoader(AccountStore source) {
		this.source = source;
	}
	
	@Override
	protected d_2<String> createObservable() {
		return this.source.fetchToken();
	}
}
