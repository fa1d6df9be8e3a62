package app.news.store;

import rx.Observable;

/**
 * Values read from the remote config at the moment of each call; implemented by
 * app.auth.session.RemoteConfigSourceImpl; fetch fetches and activates the config.
 */
public interface RemoteConfigSource {
    String getBannerRatioJX();

    String getForceUpdateVersion();

    String getFrontPageBanner();

    /**
     * Getters called before fetch completes return the config that was active before it.
     */
    Observable<Void> fetch();

    String getAlertUpdateVersion();

    String getB5BannerRatio();

    String getFrontPageBannerLink();

    String getCompositionId();
}
