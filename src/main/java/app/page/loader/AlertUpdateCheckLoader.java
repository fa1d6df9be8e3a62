/*
 * Emits one Boolean: the result of VersionComparator.isOlderThan for the key given to withKey and
 * the alert update version from RemoteConfigSource.
 */
package app.page.loader;

import app.news.store.RemoteConfigSource;
import app.version.VersionComparator;

import rx.Observable;
import rx.Subscriber;

public class AlertUpdateCheckLoader extends BaseRequest<Boolean> {
	
	private String key;
	
	private RemoteConfigSource remoteConfig;
	
	AlertUpdateCheckLoader(RemoteConfigSource remoteConfig) {
		this.remoteConfig = remoteConfig;
	}
	
	@Override
	protected Observable<Boolean> createObservable() {
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * Same as ForceUpdateCheckLoader, but compares against getAlertUpdateVersion(). Key is null until withKey is
	 * called.
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		// The version is read at subscribe time, so each run sees the current remote value.
		final String version = this.remoteConfig.getAlertUpdateVersion();
		
		subscriber.onNext(VersionComparator.isOlderThan(this.key, version));
		
		subscriber.onCompleted();
	}
	
	/**
	 * Must be called before subscribing; returns this for chaining.
	 */
	public AlertUpdateCheckLoader withKey(String key) {
		this.key = key;
		return this;
	}
}
