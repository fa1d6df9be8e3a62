package app.article.fetch;

import app.error.TimeoutException;

import com.google.firebase.remoteconfig.i_2;

import k.d_2;
import k.j_2;

/**
 * Reads remote config values; fetch() refreshes them, and the getters read by key.
 */
public class RemoteConfigValues {

    private i_2 config;

    public RemoteConfigValues(i_2 config) {
        this.config =  config;
    }

    /**
     * On success config.a() runs first, and only after that is the emitter told. On failure the
     * emitter gets an error and nothing else.
     */
    private void onFetchComplete(j_2 emitter, b.e.a.b.g.i_2 task) {
        if (task.q()) {
            config.a();
            emitter.e(null);
            emitter.b();
        } else {
            // Every unsuccessful task ends up as TimeoutException, whatever the cause.
            emitter.a(new TimeoutException());
        }
    }

    /**
     * The emitter is finished only from the task callback, never on this thread.
     */
    private void fetchConfig(j_2 emitter) {
        config.b(60L).b((task) -> onFetchComplete(emitter, task));
    }

    /**
     * fetchConfig runs with the emitter that d_2.c supplies.
     */
    public d_2<Void> fetch() {
        return d_2.c(this::fetchConfig);
    }

    /**
     * Every getter returns a raw String, so callers must parse numeric or version values
     * themselves. Keys must match the remote parameter names exactly.
     */
    public String getAlertUpdateVersion() {
        return config.e("alertUpdateVersion");
    }

    public String getB5BannerRatio() {
        return config.e("b5BannerRatio");
    }

    public String getBannerRatioJX() {
        return config.e("bannerRatioJX");
    }

    public String getCompositionId() {
        return config.e("compositionId");
    }

    public String getForceUpdateVersion() {
        return config.e("forceUpdateVersion");
    }

    public String getFrontPageBanner() {
        return config.e("frontPageBanner");
    }

    public String getFrontPageBannerLink() {
        return config.e("frontPageBannerLink");
    }
}
