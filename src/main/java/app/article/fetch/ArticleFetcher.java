package app.article.fetch;

import app.news.model.DeviceInfoEntity;

import k.d_2;

/**
 * Contract for sending device information and getting the entity back.
 */
public interface ArticleFetcher {

    /**
     * The argument is device information, despite the parameter name.
     */
    d_2<DeviceInfoEntity> fetchArticle(DeviceInfoEntity api);
}
