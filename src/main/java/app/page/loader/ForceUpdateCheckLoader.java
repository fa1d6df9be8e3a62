package app.page.loader;

import app.news.store.RemoteConfigSource;
import app.version.VersionComparator;

import rx.Observable;
import rx.Subscriber;

/**
 * Emits one Boolean from VersionComparator.isOlderThan(key, force-update version), then completes.
 */
public class ForceUpdateCheckLoader extends BaseRequest<Boolean> {
	
	private String key;
	
	private RemoteConfigSource remoteConfig;
	
	ForceUpdateCheckLoader(RemoteConfigSource remoteConfig) {
		this.remoteConfig = remoteConfig;
	}
	
	@Override
	protected Observable<Boolean> createObservable() {
		// create defers fetchAndEmit to each subscription, so every subscriber gets a fresh
		// comparison.
		return Observable.create(this::fetchAndEmit);
	}
	
	/**
	 * Reads key and version only when this runs, so withKey must be called before subscribing.
	 * Until then key is null.
	 */
	private void fetchAndEmit(Subscriber subscriber) {
		final String version = this.remoteConfig.getForceUpdateVersion();
		
		subscriber.onNext(VersionComparator.isOlderThan(this.key, version));
		
		subscriber.onCompleted();
	}
	
	public ForceUpdateCheckLoader withKey(String key) {
		this.key = key;
		return this;
	}
}
