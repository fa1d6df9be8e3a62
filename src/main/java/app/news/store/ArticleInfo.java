package app.news.store;

import rx.Observable;

/**
 * Values read from the remote config at the moment of each call; implemented by
 * app.auth.session.DeviceInfo. Title = bannerRatioJX, subtitle = forceUpdateVersion, image url =
 * frontPageBanner, source = alertUpdateVersion, date = b5BannerRatio, author = frontPageBannerLink,
 * category = compositionId; loadDetail fetches and activates the config.
 */
public interface ArticleInfo {
    String getTitle();

    String getSubtitle();

    String getImageUrl();

    Observable<Void> loadDetail();

    String getSource();

    String getDate();

    String getAuthor();

    String getCategory();
}
