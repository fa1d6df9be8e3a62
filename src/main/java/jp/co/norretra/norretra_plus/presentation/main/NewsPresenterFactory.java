package jp.co.norretra.norretra_plus.presentation.main;

import app.provider.a;

import app.news.shared.core.domain.usecase.ads.ArticleStore;
import app.news.shared.core.domain.usecase.ads.RelatedStore;
import app.news.shared.core.domain.usecase.ads.SubItemStore;
import app.news.shared.core.domain.usecase.ads.TopicStore;
import app.news.shared.core.domain.usecase.article.ReadStore;
import app.news.shared.core.domain.usecase.article.SearchStore;
import app.feed.request.FeedAllRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Holds one provider per dependency and builds a new presenter with fresh dependencies on each
 * get.
 */
public final class NewsPresenterFactory implements a {
  private final a<FeedAllRequest> sectionStoreProvider;

  private final a<ArticleStore> articleStoreProvider;

  private final a<TopicStore> topicStoreProvider;

  private final a<SubItemStore> subItemStoreProvider;

  private final a<RelatedStore> relatedStoreProvider;

  private final a<ReadStore> readStoreProvider;

  private final a<SearchStore> searchStoreProvider;

  private final a<AnalyticsTracker> trackerProvider;

  public NewsPresenterFactory(
      a<FeedAllRequest> sectionStoreProvider,
      a<ArticleStore> articleStoreProvider,
      a<TopicStore> topicStoreProvider,
      a<SubItemStore> subItemStoreProvider,
      a<RelatedStore> relatedStoreProvider,
      a<ReadStore> readStoreProvider,
      a<SearchStore> searchStoreProvider,
      a<AnalyticsTracker> trackerProvider) {
    this.sectionStoreProvider = sectionStoreProvider;
    this.articleStoreProvider = articleStoreProvider;
    this.topicStoreProvider = topicStoreProvider;
    this.subItemStoreProvider = subItemStoreProvider;
    this.relatedStoreProvider = relatedStoreProvider;
    this.readStoreProvider = readStoreProvider;
    this.searchStoreProvider = searchStoreProvider;
    this.trackerProvider = trackerProvider;
  }

  public static NewsPresenterFactory create(
      a<FeedAllRequest> sectionStoreProvider,
      a<ArticleStore> articleStoreProvider,
      a<TopicStore> topicStoreProvider,
      a<SubItemStore> subItemStoreProvider,
      a<RelatedStore> relatedStoreProvider,
      a<ReadStore> readStoreProvider,
      a<SearchStore> searchStoreProvider,
      a<AnalyticsTracker> trackerProvider) {
    return new NewsPresenterFactory(sectionStoreProvider, articleStoreProvider, topicStoreProvider, subItemStoreProvider, relatedStoreProvider, readStoreProvider, searchStoreProvider, trackerProvider);
  }

  /**
   * Argument order here matches the NewsPresenter constructor, which puts topicStore before
   * subItemStore.
   */
  public static NewsPresenter newPresenter(
      FeedAllRequest sectionStore,
      ArticleStore articleStore,
      TopicStore topicStore,
      SubItemStore subItemStore,
      RelatedStore relatedStore,
      ReadStore readStore,
      SearchStore searchStore,
      AnalyticsTracker tracker) {
    return new NewsPresenter(sectionStore, articleStore, topicStore, subItemStore, relatedStore, readStore, searchStore, tracker);
  }

  @Override
  public NewsPresenter get() {
    return newPresenter(sectionStoreProvider.get(), articleStoreProvider.get(), topicStoreProvider.get(), subItemStoreProvider.get(), relatedStoreProvider.get(), readStoreProvider.get(), searchStoreProvider.get(), trackerProvider.get());
  }
}
