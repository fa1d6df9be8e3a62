package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import core.news.app.shared.domain.usecase.EventRepository;
import core.news.app.shared.domain.usecase.SizeRepository;
import core.news.app.shared.domain.usecase.TextSizeStore;
import core.news.app.shared.domain.usecase.article.ContentRepository;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Static factory forwarding arguments to the package-private constructor.
 */
public final class TextSizePresenterFactory implements a {
    public static TextSizePresenter create(ContentRepository contentRepo, EventRepository eventRepo,
            TextSizeStore textSizeStore, SizeRepository sizeRepo, AnalyticsTracker analytics) {
        return new TextSizePresenter(contentRepo, eventRepo, textSizeStore, sizeRepo, analytics);
    }
}
