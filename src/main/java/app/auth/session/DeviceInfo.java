package app.auth.session;

import app.article.fetch.RemoteConfigValuesHolder;
import app.news.store.ArticleInfo;
import k.d_2;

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
        return source.getValues().getTitle();
    }

    @Override
    public String getSubtitle() {
        return source.getValues().getSubtitle();
    }

    @Override
    public String getImageUrl() {
        return source.getValues().getImageUrl();
    }

    @Override
    public d_2<Void> loadDetail() {
        return source.getValues().loadDetail();
    }

    @Override
    public String getSource() {
        return source.getValues().getSource();
    }

    @Override
    public String getDate() {
        return source.getValues().getDate();
    }

    @Override
    public String getAuthor() {
        return source.getValues().getAuthor();
    }

    @Override
    public String getCategory() {
        return source.getValues().getCategory();
    }
}
