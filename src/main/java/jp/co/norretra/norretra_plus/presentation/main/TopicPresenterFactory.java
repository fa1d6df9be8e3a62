/*
 * Static factory that builds a TopicPresenter, passing its seven collaborators straight through in
 * the constructor's order.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedIdRequest;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.PeriodicAdListLoader;
import app.article.query.ArticleMarkReadTask;
import app.article.query.ArticleReadCheckTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class TopicPresenterFactory {
  public static TopicPresenter create(FeedIdRequest topicUseCase, FeedEntriesRequest sectionUseCase,
      AdLoadCoordinator articleUseCase, PeriodicAdListLoader itemUseCase, ArticleMarkReadTask readUseCase,
      ArticleReadCheckTask searchUseCase, AnalyticsTracker tracker) {
    // Nothing is checked or copied here, so null arguments reach the presenter as given.
    return new TopicPresenter(topicUseCase,sectionUseCase,articleUseCase,itemUseCase,readUseCase,searchUseCase,tracker);
  }
}
