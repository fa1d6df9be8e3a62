package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import core.news.app.shared.domain.usecase.article.ContentRepository;
import core.news.app.shared.domain.usecase.article.FavoriteRepository;
import core.news.app.shared.domain.usecase.article.HistoryRepository;
import core.news.app.shared.domain.usecase.content.ArticleReader;
import core.news.app.shared.domain.usecase.content.ArticleStore;
import app.feed.request.FeedByIdRequest;
import app.feed.request.FeedItemRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory for DetailPresenter; the constructor is package-private, so code outside this
 * package builds presenters through here. Arguments pass through in the same order the constructor
 * declares them.
 */
public final class DetailPresenterFactory implements a {
    public static DetailPresenter create(FeedByIdRequest feedByIdRequest, FeedItemRequest feedItemRequest,
            ArticleReader articleReader, ArticleStore articleStore, ContentRepository contentRepository,
            HistoryRepository historyRepository, FavoriteRepository favoriteRepository,
            AnalyticsTracker tracker) {
        // Nothing is validated here; null collaborators surface only when the presenter first uses
        // them.
        return new DetailPresenter(feedByIdRequest, feedItemRequest, articleReader, articleStore,
                contentRepository, historyRepository, favoriteRepository, tracker);
    }
}
