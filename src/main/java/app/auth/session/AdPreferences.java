package app.auth.session;

import app.local.Settings;
import app.news.store.PlayerControl;
import rx.Observable;

/**
 * Holds no state of its own, so every read and write goes straight to Settings.
 */
public class AdPreferences implements PlayerControl {

    private final Settings settings;

    AdPreferences(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void setVisible(boolean visible) {
        settings.setHaveCompletedTutorial(visible);
    }

    @Override
    public void setMuted(boolean muted) {
        settings.setHaveViewedArticle(muted);
    }

    @Override
    public Observable<Boolean> isPlaying() {
        return settings.hasViewedArticle();
    }

    @Override
    public Observable<Boolean> isMuted() {
        return settings.hasCompletedTutorial();
    }
}
