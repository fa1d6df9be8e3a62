/*
 * Exposes remote-config values by forwarding each getter to the values object held by
 * RemoteConfigValuesHolder. getValues() is called again on every access rather than stored in a
 * field, so each getter reads whatever values object the holder returns at that moment.
 */
package app.auth.session;

import app.article.fetch.RemoteConfigValuesHolder;
import app.news.store.RemoteConfigSource;
import rx.Observable;

public class RemoteConfigSourceImpl implements RemoteConfigSource {
    private final RemoteConfigValuesHolder source;

    RemoteConfigSourceImpl(RemoteConfigValuesHolder values) {
        this.source = values;
    }

    @Override
    public String getBannerRatioJX() {
        return source.getValues().getBannerRatioJX();
    }

    @Override
    public String getForceUpdateVersion() {
        return source.getValues().getForceUpdateVersion();
    }

    @Override
    public String getFrontPageBanner() {
        return source.getValues().getFrontPageBanner();
    }

    @Override
    public Observable<Void> fetch() {
        // The observable is passed through as it is; this class neither subscribes to it nor
        // reacts to its completion.
        return source.getValues().fetch();
    }

    @Override
    public String getAlertUpdateVersion() {
        return source.getValues().getAlertUpdateVersion();
    }

    @Override
    public String getB5BannerRatio() {
        return source.getValues().getB5BannerRatio();
    }

    @Override
    public String getFrontPageBannerLink() {
        return source.getValues().getFrontPageBannerLink();
    }

    @Override
    public String getCompositionId() {
        return source.getValues().getCompositionId();
    }
}
