package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import core.news.app.shared.domain.usecase.content.ArticleReader;
import core.news.app.shared.domain.usecase.content.ContentLoader;
import app.feed.request.FeedTypeRequest;
import app.feed.request.IdentifierRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory for ArticleListPresenter, forwarding arguments in constructor order to the
 * package-private constructor.
 */
public final class ArticleListPresenterFactory implements a {
    public static ArticleListPresenter create(FeedTypeRequest repository, IdentifierRequest feedRepository,
            ArticleReader reader, ContentLoader contentLoader, AnalyticsTracker tracker) {
        return new ArticleListPresenter(repository, feedRepository, reader, contentLoader, tracker);
    }
}
