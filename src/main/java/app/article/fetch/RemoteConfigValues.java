/*
 * Wraps one Firebase Remote Config instance. fetch() turns a remote fetch into an Observable that
 * activates the new values and then completes. Each getter reads one string key from whatever
 * values are active. A getter called before a fetch has completed and activated sees the
 * previously active or default values.
 */
package app.article.fetch;

import app.error.TimeoutException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import rx.Observable;
import rx.Subscriber;

public class RemoteConfigValues {

    private FirebaseRemoteConfig config;

    public RemoteConfigValues(FirebaseRemoteConfig config) {
        this.config =  config;
    }

    /**
     * On success config.activate() runs first, and only after that is the emitter told. On failure the
     * emitter gets an error and nothing else.
     */
    private void onFetchComplete(Subscriber emitter, com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            config.activate();
            emitter.onNext(null);
            emitter.onCompleted();
        } else {
            // Any unsuccessful task reaches subscribers as a TimeoutException, whatever its cause.
            emitter.onError(new TimeoutException());
        }
    }

    private void fetchConfig(Subscriber emitter) {
        // 60L is the cache expiration in seconds passed to Firebase's fetch. The listener fires
        // once the task ends, whether it succeeded or failed.
        config.fetch(60L).addOnCompleteListener((task) -> onFetchComplete(emitter, task));
    }

    /**
     * fetchConfig runs with the emitter that Observable.create supplies.
     */
    public Observable<Void> fetch() {
        return Observable.create(this::fetchConfig);
    }

    public String getAlertUpdateVersion() {
        // Each getter reads the key on every call; nothing is cached here.
        return config.getString("alertUpdateVersion");
    }

    public String getB5BannerRatio() {
        return config.getString("b5BannerRatio");
    }

    public String getBannerRatioJX() {
        return config.getString("bannerRatioJX");
    }

    public String getCompositionId() {
        return config.getString("compositionId");
    }

    public String getForceUpdateVersion() {
        return config.getString("forceUpdateVersion");
    }

    public String getFrontPageBanner() {
        return config.getString("frontPageBanner");
    }

    public String getFrontPageBannerLink() {
        return config.getString("frontPageBannerLink");
    }
}
