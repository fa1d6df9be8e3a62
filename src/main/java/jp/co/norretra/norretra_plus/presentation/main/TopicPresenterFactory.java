package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import app.feed.request.FeedByIdRequest;
import app.feed.request.FeedIdRequest;
import app.news.shared.core.domain.usecase.ads.ArticleStore;
import app.news.shared.core.domain.usecase.ads.ItemStore;
import app.news.shared.core.domain.usecase.article.ReadStore;
import app.news.shared.core.domain.usecase.article.SearchStore;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Passes the dependencies straight through, in constructor order.
 */
public final class TopicPresenterFactory implements a {
  public static TopicPresenter create(FeedIdRequest topicUseCase, FeedByIdRequest sectionUseCase,
      ArticleStore articleUseCase, ItemStore itemUseCase, ReadStore readUseCase,
      SearchStore searchUseCase, AnalyticsTracker tracker) {
    return new TopicPresenter(topicUseCase,sectionUseCase,articleUseCase,itemUseCase,readUseCase,searchUseCase,tracker);
  }
}
