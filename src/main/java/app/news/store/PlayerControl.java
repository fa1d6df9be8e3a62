package app.news.store;

import rx.Observable;

/**
 * Two stored flags (tutorial completed, article viewed); implemented by
 * app.auth.session.AdPreferences.
 */
public interface PlayerControl {
    void setVisible(boolean visible);

    void setMuted(boolean muted);

    Observable<Boolean> isPlaying();

    Observable<Boolean> isMuted();
}
