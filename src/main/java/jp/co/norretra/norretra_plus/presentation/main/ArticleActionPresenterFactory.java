package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import core.news.app.shared.domain.usecase.EventRepository;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory forwarding arguments to the package-private constructor.
 */
public final class ArticleActionPresenterFactory implements a {
    public static ArticleActionPresenter create(EventRepository galleryRepo, AnalyticsTracker tracker) {
        return new ArticleActionPresenter(galleryRepo, tracker);
    }
}
