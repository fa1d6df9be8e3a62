/*
 * Emits the stored text size by returning AccountStore.getTextSize directly, with no
 * transformation.
 */
package app.page.loader;

import app.news.store.AccountStore;

import rx.Observable;

public class TextSizeLoader extends BaseRequest<String> {
	
	private AccountStore accountStore;
	
	TextSizeLoader(AccountStore accountStore) {
		this.accountStore = accountStore;
	}
	
	@Override
	protected Observable<String> createObservable() {
		return this.accountStore.getTextSize();
	}
}
