package app.auth.session;

import app.article.fetch.RemoteConfigValuesHolder;
import app.news.store.ArticleInfo;
import rx.Observable;

/**
 * Nothing is cached here, because every getter calls getValues() again and reflects whatever the
 * holder returns at that moment.
 */
public class DeviceInfo implements ArticleInfo {
    private final RemoteConfigValuesHolder source;

    DeviceInfo(RemoteConfigValuesHolder values) {
        this.source = values;
    }

    @Override
    public String getTitle() {
        return source.getValues().getBannerRatioJX();
    }

    @Override
    public String getSubtitle() {
        return source.getValues().getForceUpdateVersion();
    }

    @Override
    public String getImageUrl() {
        return source.getValues().getFrontPageBanner();
    }

    @Override
    public Observable<Void> loadDetail() {
        return source.getValues().fetch();
    }

    @Override
    public String getSource() {
        return source.getValues().getAlertUpdateVersion();
    }

    @Override
    public String getDate() {
        return source.getValues().getB5BannerRatio();
    }

    @Override
    public String getAuthor() {
        return source.getValues().getFrontPageBannerLink();
    }

    @Override
    public String getCategory() {
        return source.getValues().getCompositionId();
    }
}
