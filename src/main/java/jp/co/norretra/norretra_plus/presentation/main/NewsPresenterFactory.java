/*
 * Supplies NewsPresenter instances to a javax.inject graph: it keeps one Provider per presenter
 * dependency and, on each get(), asks every provider for an instance and builds a new presenter
 * from them. The static create method wraps the providers in a factory, and newPresenter builds a
 * presenter straight from ready instances, which lets code outside this package make one even
 * though the presenter's constructor is package-private.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import javax.inject.Provider;

import app.article.loading.AdLoadCoordinator;
import app.article.loading.SecondSlotAdListLoader;
import app.article.loading.SecondSlotBannerListLoader;
import app.article.loading.AlternatingAdListLoader;
import app.article.query.ArticleMarkReadTask;
import app.article.query.ArticleReadCheckTask;
import app.feed.request.CompositionDataRequest;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class NewsPresenterFactory implements Provider<NewsPresenter> {
  /**
   * These providers are read only by get(); whether repeated calls share instances depends on what
   * each provider returns.
   */
  private final Provider<CompositionDataRequest> sectionStoreProvider;

  private final Provider<AdLoadCoordinator> articleStoreProvider;

  private final Provider<AlternatingAdListLoader> topicStoreProvider;

  private final Provider<SecondSlotBannerListLoader> subItemStoreProvider;

  private final Provider<SecondSlotAdListLoader> relatedStoreProvider;

  private final Provider<ArticleMarkReadTask> readStoreProvider;

  private final Provider<ArticleReadCheckTask> searchStoreProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public NewsPresenterFactory(
      Provider<CompositionDataRequest> sectionStoreProvider,
      Provider<AdLoadCoordinator> articleStoreProvider,
      Provider<AlternatingAdListLoader> topicStoreProvider,
      Provider<SecondSlotBannerListLoader> subItemStoreProvider,
      Provider<SecondSlotAdListLoader> relatedStoreProvider,
      Provider<ArticleMarkReadTask> readStoreProvider,
      Provider<ArticleReadCheckTask> searchStoreProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    // Providers are stored as given, and none of them is called until get().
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
      Provider<CompositionDataRequest> sectionStoreProvider,
      Provider<AdLoadCoordinator> articleStoreProvider,
      Provider<AlternatingAdListLoader> topicStoreProvider,
      Provider<SecondSlotBannerListLoader> subItemStoreProvider,
      Provider<SecondSlotAdListLoader> relatedStoreProvider,
      Provider<ArticleMarkReadTask> readStoreProvider,
      Provider<ArticleReadCheckTask> searchStoreProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    // Same as calling the constructor; it adds no checks or caching.
    return new NewsPresenterFactory(sectionStoreProvider, articleStoreProvider, topicStoreProvider, subItemStoreProvider, relatedStoreProvider, readStoreProvider, searchStoreProvider, trackerProvider);
  }

  public static NewsPresenter newPresenter(
      CompositionDataRequest sectionStore,
      AdLoadCoordinator articleStore,
      AlternatingAdListLoader topicStore,
      SecondSlotBannerListLoader subItemStore,
      SecondSlotAdListLoader relatedStore,
      ArticleMarkReadTask readStore,
      ArticleReadCheckTask searchStore,
      AnalyticsTracker tracker) {
    // Arguments follow the constructor's order, with the alternating loader before the second-slot
    // banner loader, not the order the presenter declares its fields.
    return new NewsPresenter(sectionStore, articleStore, topicStore, subItemStore, relatedStore, readStore, searchStore, tracker);
  }

  @Override
  public NewsPresenter get() {
    // Calls each provider once per get(), so every presenter gets whatever instances the providers
    // hand out at that moment.
    return newPresenter(sectionStoreProvider.get(), articleStoreProvider.get(), topicStoreProvider.get(), subItemStoreProvider.get(), relatedStoreProvider.get(), readStoreProvider.get(), searchStoreProvider.get(), trackerProvider.get());
  }
}
