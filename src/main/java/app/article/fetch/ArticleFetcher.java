package app.article.fetch;

import app.news.model.DeviceInfoEntity;

import rx.Observable;

/**
 * Contract for sending device information and getting the entity back.
 */
public interface ArticleFetcher {

    /**
     * The argument is device information, despite the parameter name.
     */
    Observable<DeviceInfoEntity> fetchArticle(DeviceInfoEntity api);
}
