/*
 * Builds the app's dependency graph in three nested scopes and injects Android objects from it.
 * The outer component wires the application-wide providers once, in its constructor, and wraps
 * most of them in DoubleCheck so each returns one shared instance. plus(ActivityModule) creates an
 * inner activity component that adds per-activity memoized stores and an analytics tracker on top
 * of those. Its fragmentComponent(FragmentModule) creates a fragment component that does the same
 * for feed, tutorial and favorite stores. The inject methods set members on a given activity,
 * fragment, dialog, receiver or application, while the private builder methods assemble new
 * presenters and tasks on every call from the memoized providers. A component comes from
 * builder().applicationModule(...).build(), and each initialize method must assign its providers
 * in the order shown, because later factories receive the provider objects already stored in
 * earlier fields.
 */
package jp.co.norretra.norretra_plus.presentation.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.ad.queue.AdQueueFactory;
import app.ad.store.AdListBuilder;
import app.ad.store.AdListBuilderFactory;
import app.ad.store.ArticleCache;
import app.ad.store.DbShownAdTracker;
import app.ad.store.DbShownAdTrackerFactory;
import app.ad.store.MapArticleCache;
import app.ad.store.MapArticleCacheFactory;
import app.ad.sync.AdChangeFilter;
import app.ad.sync.DiffState;
import app.ad.sync.DiffStateFactory;
import app.ad.sync.MemoryAdSyncState;
import app.article.fetch.DeviceInitializerFactory;
import app.article.fetch.DeviceInitializerFactoryProvider;
import app.article.fetch.RemoteConfigValuesHolder;
import app.article.fetch.RemoteConfigValuesHolderProvider;
import app.article.loading.AdInsertingListLoaderFactory;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.AdPositionedListLoaderFactory;
import app.article.loading.AlternatingAdListLoader;
import app.article.loading.AlternatingAdListLoaderProvider;
import app.article.loading.AdInsertionTaskFactory;
import app.article.loading.LeadingAdListLoaderFactory;
import app.article.loading.LeadingRelatedAdListLoaderFactory;
import app.article.loading.NativeAdLoadTask;
import app.article.loading.NativeAdLoadTaskProvider;
import app.article.loading.PeriodicAdListLoader;
import app.article.loading.PeriodicAdListLoaderFactory;
import app.article.loading.PeriodicTopicAdListLoader;
import app.article.loading.PeriodicTopicAdListLoaderFactory;
import app.article.loading.AdLoadCoordinatorProvider;
import app.article.loading.SecondSlotAdListLoaderProvider;
import app.article.loading.SecondSlotBannerListLoaderProvider;
import app.article.loading.TimedPeriodicAdListLoader;
import app.article.loading.TimedPeriodicAdListLoaderFactory;
import app.article.query.ArticleBookmarkCheckTask;
import app.article.query.ArticleBookmarkCheckTaskProvider;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleReadCheckTaskProvider;
import app.article.query.ArticleListByUrlTask;
import app.article.query.ArticleListByUrlTaskProvider;
import app.article.query.ArticleBookmarkListTask;
import app.article.query.ArticleBookmarkListTaskProvider;
import app.article.query.ArticleBookmarkRemoveTask;
import app.article.query.ArticleBookmarkRemoveTaskProvider;
import app.article.query.ArticlePagingTask;
import app.article.query.ArticlePagingTaskProvider;
import app.article.query.ArticleBookmarkAddTask;
import app.article.query.ArticleBookmarkAddTaskProvider;
import app.article.query.ArticleTask;
import app.article.query.ArticleTaskProvider;
import app.article.query.ArticleMarkReadTask;
import app.article.query.ArticleMarkReadTaskProvider;
import app.auth.CurrentUserSource;
import app.auth.CurrentUserSourceFactory;
import app.auth.session.AccountStoreFactory;
import app.auth.session.AccountStoreImpl;
import app.auth.session.TutorialStoreImpl;
import app.auth.session.TutorialStoreImplFactory;
import app.auth.session.ArticleRepositoryImpl;
import app.auth.session.ArticleRepositoryImplFactory;
import app.auth.session.EventLogRepositoryImpl;
import app.auth.session.EventLogRepositoryImplFactory;
import app.auth.session.RemoteConfigSourceImpl;
import app.auth.session.RemoteConfigSourceImplFactory;
import app.auth.session.FavoriteRepositoryImpl;
import app.auth.session.FavoriteRepositoryImplFactory;
import app.auth.session.ItemListLoader;
import app.auth.session.ItemListLoaderFactory;
import app.auth.session.ReadHistoryRepositoryImpl;
import app.auth.session.ReadHistoryRepositoryImplFactory;
import app.auth.session.SettingsRepositoryImpl;
import app.auth.session.SettingsRepositoryImplFactory;
import app.auth.session.DiffSourceImpl;
import app.auth.session.DiffSourceImplFactory;
import app.auth.session.profile.MessageSourceFactory;
import app.auth.session.profile.MessageSourceFactoryProvider;
import app.auth.session.profile.cache.CacheLookupSelector;
import app.auth.session.profile.cache.CacheLookupSelectorFactory;
import app.auth.session.profile.cache.ClipStoreHolder;
import app.auth.session.profile.cache.ClipStoreHolderFactory;
import app.cache.db.AppDatabaseProvider;
import app.cache.db.DataStore;
import app.cache.db.LocalStore;
import app.cache.db.LocalStoreImpl;
import app.cache.db.LocalStoreImplProvider;
import app.category.source.EventSourceHolder;
import app.category.source.EventSourceHolderProvider;
import app.data.composition.CompositionRepository;
import app.data.composition.CompositionRepositoryImpl;
import app.data.composition.CompositionRepositoryImpl_Factory;
import app.data.composition.ItemRepository;
import app.data.composition.ItemRepositoryImpl;
import app.data.composition.ItemRepositoryImpl_Factory;
import app.data.event.EventRepository;
import app.data.event.EventRepositoryImpl;
import app.data.event.EventRepositoryImpl_Factory;
import app.feed.channel.DiffLoaderFactory;
import app.feed.channel.DiffLoaderFactoryProvider;
import app.feed.items.ArticleListByUrlLoaderFactory;
import app.feed.items.ArticleListByUrlLoaderFactoryProvider;
import app.feed.remote.FeedTabSourceFactory;
import app.feed.remote.FeedTabSourceFactoryProvider;
import app.feed.remote.FeedFetcherFactory;
import app.feed.remote.FeedFetcherFactoryProvider;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.RemoteApiFactoryProvider;
import app.feed.remote.SyncerFactory;
import app.feed.remote.SyncerFactoryProvider;
import app.feed.request.PopularTopicsRequest;
import app.feed.request.PopularTopicsRequestFactory;
import app.feed.request.ClipSortedFeedRequest;
import app.feed.request.ClipSortedFeedRequestFactory;
import app.feed.request.CompositionDataRequest;
import app.feed.request.CompositionDataRequestFactory;
import app.feed.request.FeedEntriesRequest;
import app.feed.request.FeedEntriesRequestFactory;
import app.feed.request.FeedIdRequest;
import app.feed.request.FeedIdRequestFactory;
import app.feed.request.FeedItemRequest;
import app.feed.request.FeedItemRequestFactory;
import app.feed.request.FeedPreloader;
import app.feed.request.FeedPreloaderFactory;
import app.feed.request.FrontPageSetRequest;
import app.feed.request.FrontPageSetRequestFactory;
import app.feed.request.FeedTypeRequest;
import app.feed.request.FeedTypeRequestFactory;
import app.feed.request.CompositionExpiredRequest;
import app.feed.request.CompositionExpiredRequestFactory;
import app.feed.request.IdentifierRequest;
import app.feed.request.IdentifierRequestFactory;
import app.feed.request.PopularArticlesRequest;
import app.feed.request.PopularArticlesRequestFactory;
import app.local.LocalPreferencesFactory;
import app.local.Settings;
import app.news.store.DiffSource;
import app.news.store.AccountStore;
import app.news.store.ArticleFeed;
import app.news.store.RemoteConfigSource;
import app.news.store.NoticeStore;
import app.news.store.ArticleStore;
import app.news.store.FavoriteStore;
import app.news.store.FeedRepository;
import app.news.store.EventLogRepository;
import app.news.store.TutorialStore;
import app.news.store.NativeAdPool;
import app.page.loader.RemoteConfigFetchTask;
import app.page.loader.RemoteConfigFetchTaskProvider;
import app.page.loader.RegisteredCheckTaskProvider;
import app.page.loader.ConfigSyncTask;
import app.page.loader.ConfigSyncTaskProvider;
import app.page.loader.DeviceInfoLoadTask;
import app.page.loader.DeviceInfoLoadTaskProvider;
import app.page.loader.ArticleViewedCheckTask;
import app.page.loader.ArticleViewedCheckTaskProvider;
import app.page.loader.EventLogTaskProvider;
import app.page.loader.TutorialCompletedCheckTask;
import app.page.loader.TutorialCompletedCheckTaskProvider;
import app.page.loader.TutorialCompleteTask;
import app.page.loader.TutorialCompleteTaskProvider;
import app.page.loader.EventLogUploadTaskProvider;
import app.page.loader.EventLogUploadTask;
import app.page.loader.TextSizeSaveTask;
import app.page.loader.TextSizeSaveTaskProvider;
import app.page.loader.PushTopicTask;
import app.page.loader.PushTopicTaskProvider;
import app.page.loader.RandomPercentCheckTask;
import app.page.loader.RandomPercentCheckTaskProvider;
import app.page.loader.RandomPercentTask;
import app.page.loader.RandomPercentTaskProvider;
import app.page.loader.AlertUpdateCheckLoader;
import app.page.loader.AlertUpdateCheckLoaderFactory;
import app.page.loader.TextSizeLoader;
import app.page.loader.TextSizeLoaderProvider;
import app.page.loader.FrontPageBannerTask;
import app.page.loader.FrontPageBannerTaskProvider;
import app.page.loader.PushEnabledCheckTask;
import app.page.loader.PushEnabledCheckTaskProvider;
import app.page.loader.DeviceInfoUpdateTask;
import app.page.loader.DeviceInfoUpdateTaskProvider;
import app.page.loader.EventLogTask;
import app.page.loader.RegisteredCheckTask;
import app.page.loader.ForceUpdateCheckLoader;
import app.page.loader.ForceUpdateCheckLoaderFactory;
import app.page.loader.LaunchRefreshTask;
import app.page.loader.LaunchRefreshTaskProvider;
import app.remote.ArticleApi;
import app.remote.ChannelApi;
import app.remote.DiffApi;
import app.remote.FeedApi;
import app.remote.InitializeApi;
import app.remote.LogApi;
import app.remote.MessagesApi;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import core.news.app.shared.domain.usecase.notice.NoticeMarkReadTask;
import core.news.app.shared.domain.usecase.notice.NoticeListTask;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.ApplicationInjector;
import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import jp.co.norretra.norretra_plus.presentation.adapter.BinderAdapter;
import jp.co.norretra.norretra_plus.presentation.di2.ArticleStoreProvider;
import jp.co.norretra.norretra_plus.presentation.di2.ActivityProvider;
import jp.co.norretra.norretra_plus.presentation.di2.ApiClientProvider;
import jp.co.norretra.norretra_plus.presentation.di2.ActivityModule;
import jp.co.norretra.norretra_plus.presentation.di2.ApplicationModule;
import jp.co.norretra.norretra_plus.presentation.di2.RemoteConfigSourceProvider;
import jp.co.norretra.norretra_plus.presentation.di2.EventLogRepositoryProvider;
import jp.co.norretra.norretra_plus.presentation.di2.InitializeApiProvider;
import jp.co.norretra.norretra_plus.presentation.di2.ChannelApiProvider;
import jp.co.norretra.norretra_plus.presentation.di2.FirebaseAuthFactory;
import jp.co.norretra.norretra_plus.presentation.di2.GaTrackerFactory;
import jp.co.norretra.norretra_plus.presentation.adapter.FeedPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.di2.FragmentModule;
import jp.co.norretra.norretra_plus.presentation.di2.GsonProvider;
import jp.co.norretra.norretra_plus.presentation.di2.NativeAdPoolProvider;
import jp.co.norretra.norretra_plus.presentation.di2.CustomTabLauncherProvider;
import jp.co.norretra.norretra_plus.presentation.di2.PreferencesProvider;
import jp.co.norretra.norretra_plus.presentation.di2.ArticleFeedProvider;
import jp.co.norretra.norretra_plus.presentation.di2.RemoteConfigFactory;
import jp.co.norretra.norretra_plus.presentation.di2.NoticeStoreProvider;
import jp.co.norretra.norretra_plus.presentation.di2.MessagesApiProvider;
import jp.co.norretra.norretra_plus.presentation.di2.RetrofitProvider;
import jp.co.norretra.norretra_plus.presentation.di2.AccountStoreProvider;
import jp.co.norretra.norretra_plus.presentation.di2.ActivityNavigatorProvider;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTrackerFactory;
import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;
import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferencesFactory;
import jp.co.norretra.norretra_plus.presentation.main.ImageViewerPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ImageViewerPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.ArticleListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ArticleListPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.ArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.main.SplashPresenter;
import jp.co.norretra.norretra_plus.presentation.main.SplashPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.ArticlePresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.BookmarkPresenter;
import jp.co.norretra.norretra_plus.presentation.main.BookmarkPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.FeedbackPresenter;
import jp.co.norretra.norretra_plus.presentation.main.FeedbackPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.TopicNewsPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.HomePresenter;
import jp.co.norretra.norretra_plus.presentation.main.HomePresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.ItemListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ItemListPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.LaunchPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LaunchPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.ListPresenter;
import jp.co.norretra.norretra_plus.presentation.main.SettingPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.NewsPresenter;
import jp.co.norretra.norretra_plus.presentation.main.NewsPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.NotificationPresenter;
import jp.co.norretra.norretra_plus.presentation.main.LoadMoreHelper;
import jp.co.norretra.norretra_plus.presentation.main.RelatedArticlesPresenter;
import jp.co.norretra.norretra_plus.presentation.main.RelatedArticlesPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.ScrollPositionPresenter;
import jp.co.norretra.norretra_plus.presentation.main.NotificationPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.SettingPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ShareMenuPresenter;
import jp.co.norretra.norretra_plus.presentation.main.ShareMenuPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.FrontPageArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.main.FrontPageArticlePresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.TopicPresenter;
import jp.co.norretra.norretra_plus.presentation.main.TopicPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ContactUsPresenter;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ContactUsPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ReviewPromptInjector;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ReviewPromptPresenter;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ReviewPromptPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.prompt.TutorialPresenter;
import jp.co.norretra.norretra_plus.presentation.main.prompt.TutorialPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.main.prompt.UpdateDialogPresenter;
import jp.co.norretra.norretra_plus.presentation.main.prompt.UpdateDialogPresenterFactory;
import jp.co.norretra.norretra_plus.presentation.receiver.ActionBroadcastReceiver;
import jp.co.norretra.norretra_plus.presentation.receiver.ActionReceiverInjector;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityFieldInjector;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.FeedbackActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.FragmentHostActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.FrontPageArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.ImageViewerActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.InjectingActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivityInjector;
import jp.co.norretra.norretra_plus.presentation.view.activity.NotificationFeedActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.SettingActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.TopicNewsFeedActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.WebViewActivity;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleWebViewFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleWebViewFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.BaseFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedTabFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedTabFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedbackFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedbackFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FrontPageArticleFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FrontPageArticleFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ImageViewerFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ImageViewerFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.NotificationFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.NotificationFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingWebViewFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SplashFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SplashFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ContactDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ContactUsDialog;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.DialogNavigatorInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ReviewDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ReviewDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.TutorialDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.TutorialDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.UpdateDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.UpdateDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.FrontPageFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.FrontPageFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ObservableFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragmentInjector;

import retrofit2.Retrofit;

/** Dagger component wiring the application, activity and fragment object graphs. */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Concrete in-memory sync state. The diffState binding wraps it, and through diffState it
   * reaches both the change filter and the diff loader factory.
   */
  private Provider<MemoryAdSyncState> memoryDiffState;

  /**
   * Interface view of the sync state, read lazily by the diffFilter lambda and passed as a
   * provider to the diff loader factory.
   */
  private Provider<DiffState> diffState;

  /**
   * Change filter shared by the article repository and the settings repository, so both see the
   * same sync state.
   */
  private Provider<AdChangeFilter> diffFilter;

  /**
   * Shown-ads tracker over the database; the article repository is its only consumer in this
   * graph.
   */
  private Provider<DbShownAdTracker> dbReadArticleTracker;

  private Provider<ArticleRepositoryImpl> articleRepositoryImpl;

  /**
   * Pool used by the ad coordinator (first argument), the three periodic list loaders, the feed
   * preloader and the alternating list loader of the news presenter.
   */
  private Provider<NativeAdPool> primaryAdPool;

  private Provider<NativeAdPool> cachedAdPool;

  private Provider<NativeAdPool> fallbackAdPool;

  private Provider<NativeAdPool> backupAdPool;

  /**
   * Pool passed last to the ad coordinator and also the sole pool behind the native ad load task
   * used by the article presenter.
   */
  private Provider<NativeAdPool> bannerAdPool;

  /**
   * One coordinator over all five pools, handed to the launch, list, topic, notification, article
   * and news presenters.
   */
  private Provider<AdLoadCoordinator> adLoadCoordinator;

  private Provider<CompositionRepositoryImpl> compositionRepositoryImpl;

  private Provider<CompositionRepository> compositionRepository;

  /**
   * Raw factory provider without DoubleCheck; it is read only through the memoized itemRepository
   * lambda.
   */
  private Provider<ItemRepositoryImpl> itemRepositoryImpl;

  private Provider<ItemRepository> itemRepository;

  /**
   * Feed API built from the shared Retrofit; the syncer, feed fetcher and remote API factories
   * consume it.
   */
  private Provider<FeedApi> feedApi;

  private Provider<AdListBuilder> articleListBuilder;

  private Provider<SyncerFactory> syncerFactory;

  private Provider<FeedFetcherFactory> feedFetcherFactory;

  private Provider<RemoteApiFactory> remoteApiFactory;

  /**
   * Left unmemoized, so each consumer that calls get() may receive a fresh factory.
   */
  private Provider<FeedTabSourceFactory> feedTabSourceFactory;

  /**
   * Typed as the settings repository implementation, but each fragment component binds it as its
   * FeedRepository through the fragment module.
   */
  private Provider<SettingsRepositoryImpl> feedRepositoryImpl;

  private Provider<DiffApi> diffApi;

  private Provider<DiffLoaderFactory> diffLoaderFactory;

  private Provider<DiffSourceImpl> diffSourceImpl;

  private Provider<DiffSource> diffSource;

  /**
   * Memoized SharedPreferences read by the launch preferences, Settings and the composition
   * repository.
   */
  private Provider<SharedPreferences> sharedPreferences;

  private Provider<MessagesApi> messagesApi;

  private Provider<LaunchPreferences> launchPreferences;

  private Provider<MessageSourceFactory> messageSourceFactory;

  /**
   * One navigator for the whole application, set on the receiver, every activity, fragment and
   * dialog injected here.
   */
  private Provider<ActivityNavigator> activityNavigator;

  /**
   * Message-backed repository read in two ways: directly by NoticeListTask and through the
   * module-provided NoticeStore.
   */
  private Provider<ReadHistoryRepositoryImpl> readHistoryRepositoryImpl;

  private Provider<Tracker> gaTracker;

  private Provider<NoticeStore> noticeStore;

  private Provider<Context> context;

  private Provider<TutorialStoreImpl> tutorialStoreImpl;

  /**
   * Typed as DataStore; consumers are the event, composition, item, shown-ads and local store
   * layers.
   */
  private Provider<DataStore> appDatabase;

  private Provider<LocalStoreImpl> localStoreImpl;

  private Provider<Gson> gson;

  private Provider<LocalStore> localStore;

  private Provider<EventRepositoryImpl> eventRepositoryImpl;

  private Provider<ClipStoreHolder> clipStoreHolder;

  private Provider<EventRepository> eventRepository;

  private Provider<FavoriteRepositoryImpl> favoriteRepositoryImpl;

  private Provider<EventSourceHolder> eventSourceHolder;

  private Provider<NativeAdLoadTask> nativeAdLoadTask;

  /**
   * Local settings shared by Retrofit, the account store, the syncer factory and the tutorial
   * store.
   */
  private Provider<Settings> settings;

  private Provider<ChannelApi> channelApi;

  /**
   * One Retrofit client; seven API providers in this component call get() on it.
   */
  private Provider<Retrofit> retrofit;

  private Provider<ArticleListByUrlLoaderFactory> articleListByUrlLoaderFactory;

  private Provider<LogApi> logApi;

  private Provider<ItemListLoader> itemListLoader;

  private Provider<EventLogRepositoryImpl> eventLogRepositoryImpl;

  /**
   * Feed used at fragment scope only through articleListByUrlTask.
   */
  private Provider<ArticleFeed> articleFeed;

  private Provider<FirebaseRemoteConfig> remoteConfig;

  private Provider<RemoteConfigValuesHolder> remoteConfigValuesHolder;

  private Provider<RemoteConfigSourceImpl> remoteConfigSourceImpl;

  private Provider<InitializeApi> initializeApi;

  private Provider<DeviceInitializerFactory> deviceInitializerFactory;

  private Provider<FirebaseAuth> firebaseAuth;

  private Provider<CurrentUserSource> currentUserSource;

  private Provider<AccountStoreImpl> accountStoreImpl;

  private Provider<MapArticleCache> mapArticleCache;

  /**
   * Interface view of the map-backed cache; six providers take it as a dependency.
   */
  private Provider<ArticleCache> articleCache;

  private Provider<ArticleApi> articleApi;

  private Provider<CacheLookupSelector> cacheLookupSelector;

  /**
   * Private, so the builder is the only way in; all application-scope wiring happens once here.
   */
  private DaggerAppComponent(ApplicationModule applicationModule) {
    initialize(applicationModule);
  }

  /**
   * Entry point; the returned builder must receive an ApplicationModule before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories called with this.x capture the provider object stored in x at that moment, so x must
   * already be assigned. Lambdas such as () -> this.x.get() read the field only when invoked, so
   * they are less tied to the assignment order.
   */
  private void initialize(ApplicationModule applicationModule) {
    // Wrapped in DoubleCheck, so the shared preferences are created lazily on the first get() and
    // then the same instance is returned for the life of this component. Both the launch
    // preferences and Settings read from this single instance.
    this.sharedPreferences =
        DoubleCheck.provider(PreferencesProvider.create(applicationModule));
    // Memoized launch preferences consumed by the application object, every home presenter and
    // every review prompt presenter.
    this.launchPreferences = DoubleCheck.provider(LaunchPreferencesFactory.create(this.sharedPreferences));
    // Application-wide navigator; activity and fragment components read it through
    // DaggerAppComponent.this rather than keeping their own copy.
    this.activityNavigator =
        DoubleCheck.provider(ActivityNavigatorProvider.create(applicationModule));
    // Global analytics tracker, consumed only by each activity component's AnalyticsTracker.
    this.gaTracker = DoubleCheck.provider(GaTrackerFactory.create(applicationModule));
    // The context provider is memoized and shared by the database and all five ad pools below.
    this.context = DoubleCheck.provider(() -> applicationModule.provideContext());
    // The database is a single memoized instance. The event log, composition, items, shown ads
    // and the local store all read from this one database object.
    this.appDatabase = DoubleCheck.provider(AppDatabaseProvider.create(this.context));
    // One Gson instance shared by event storage, Settings, composition storage and the local
    // store, so serialising rules match across them.
    this.gson = DoubleCheck.provider(GsonProvider.create(applicationModule));
    // Built from the shared database and Gson; it is then exposed to consumers only through the
    // module binding on the next statement.
    this.eventRepositoryImpl =
        DoubleCheck.provider(EventRepositoryImpl_Factory.create(this.appDatabase, this.gson));
    // The lambda calls eventRepositoryImpl.get() on first use; DoubleCheck then returns that bound
    // result for the life of the component.
    this.eventRepository =
        DoubleCheck.provider(
            () -> applicationModule.bindEventRepository(this.eventRepositoryImpl.get()));
    // This wrapper is not scoped on its own. Each get() may build a new holder, but every one
    // of them sits on the same memoized event repository.
    this.eventSourceHolder = DoubleCheck.provider(EventSourceHolderProvider.create(this.eventRepository));
    // Settings is built from the same preferences and Gson instances as the rest of the graph.
    // Retrofit below depends on it, so it must be wired first.
    this.settings =
        DoubleCheck.provider(LocalPreferencesFactory.create(this.sharedPreferences, this.gson));
    // A single Retrofit instance is shared by the log, initialize, article, feed, diff, message
    // and related-article APIs. Because every API is built from this one client, a change to its
    // setup affects all of them.
    this.retrofit =
        DoubleCheck.provider(RetrofitProvider.create(applicationModule, this.settings));
    // Created on first request from the shared Retrofit; requesting the log API is what first
    // forces Retrofit, and thereby Settings, to be built if nothing earlier has.
    this.logApi =
        DoubleCheck.provider(() -> applicationModule.provideLogApi(this.retrofit.get()));
    // Combines the event source holder with the log API; activity components expose it as their
    // EventLogRepository.
    this.eventLogRepositoryImpl =
        DoubleCheck.provider(EventLogRepositoryImplFactory.create(this.eventSourceHolder, this.logApi));
    // Firebase Remote Config instance from the module; the values holder below is its only
    // consumer here.
    this.remoteConfig =
        DoubleCheck.provider(RemoteConfigFactory.create(applicationModule));
    // Wraps the remote config, memoized so the config source sees one holder.
    this.remoteConfigValuesHolder =
        DoubleCheck.provider(RemoteConfigValuesHolderProvider.create(this.remoteConfig));
    // Remote config source used by the settings repository and, through each activity component,
    // by the config, banner, update and random-percent tasks.
    this.remoteConfigSourceImpl =
        DoubleCheck.provider(RemoteConfigSourceImplFactory.create(this.remoteConfigValuesHolder));
    // Initialize API from the module and the shared Retrofit provider; its sole consumer is the
    // device initializer factory.
    this.initializeApi =
        DoubleCheck.provider(InitializeApiProvider.create(applicationModule, this.retrofit));
    // Device initializer factory, one of the three inputs of the account store.
    this.deviceInitializerFactory =
        DoubleCheck.provider(DeviceInitializerFactoryProvider.create(this.initializeApi));
    // Firebase Auth instance from the module, wrapped so every caller shares it.
    this.firebaseAuth =
        DoubleCheck.provider(FirebaseAuthFactory.create(applicationModule));
    // Current-user source over Firebase Auth, consumed by the account store.
    this.currentUserSource =
        DoubleCheck.provider(CurrentUserSourceFactory.create(this.firebaseAuth));
    // The account store combines Settings, the initialize fetcher and the Firebase auth source.
    // Those three providers must be wired above this line.
    this.accountStoreImpl =
        DoubleCheck.provider(
            AccountStoreFactory.create(
                this.settings, this.deviceInitializerFactory, this.currentUserSource));
    // The concrete ad store is memoized and then exposed through the module under the ArticleCache
    // interface. Every consumer of the interface gets this same instance.
    this.mapArticleCache = DoubleCheck.provider(MapArticleCacheFactory.getInstance());
    // Binds the memoized map cache to the ArticleCache interface on first get(); later get() calls
    // return that same bound object.
    this.articleCache =
        DoubleCheck.provider(
            () -> applicationModule.bindArticleCache(this.mapArticleCache.get()));
    // Article API from the shared Retrofit, used only by the cache lookup selector.
    this.articleApi =
        DoubleCheck.provider(() -> applicationModule.provideArticleApi(this.retrofit.get()));
    // Selector over the in-memory article cache and the remote article API; it is the first layer
    // of the article repository.
    this.cacheLookupSelector =
        DoubleCheck.provider(
            CacheLookupSelectorFactory.create(this.articleCache, this.articleApi));
    // The in-memory sync state backs both the DiffState binding and the change filter. The
    // article and settings repositories therefore share saved changes through this single instance.
    this.memoryDiffState = DoubleCheck.provider(DiffStateFactory.getInstance());
    // The lambda exposes the concrete memory state as DiffState when first requested.
    this.diffState =
        DoubleCheck.provider(
            () -> applicationModule.bindDiffState(this.memoryDiffState.get()));
    // A memoized chain: memoryDiffState, then diffState, then diffFilter; each step runs its
    // module call once and reuses the result.
    this.diffFilter =
        DoubleCheck.provider(
            () -> applicationModule.provideDiffFilter(this.diffState.get()));
    // Shown-ads tracker built over the same database instance as the event and composition
    // repositories.
    this.dbReadArticleTracker =
        DoubleCheck.provider(DbShownAdTrackerFactory.of(this.appDatabase));
    // The article repository reads from three layers: remote lookup, change filter and the shown-ads
    // table. All three are memoized, so repeated get() calls see the same state.
    this.articleRepositoryImpl =
        DoubleCheck.provider(
            ArticleRepositoryImplFactory.create(
                this.cacheLookupSelector, this.diffFilter, this.dbReadArticleTracker));
    // Each of the five ad pools gets its own queue, while they all share one context. Each pool is
    // memoized separately, so there are five distinct pool instances.
    this.primaryAdPool =
        DoubleCheck.provider(
            NativeAdPoolProvider.create(
                applicationModule, this.context, AdQueueFactory.getInstance()));
    // Same three arguments as the primary pool; only its field and its position in the coordinator
    // call tell this pool apart.
    this.cachedAdPool =
        DoubleCheck.provider(
            NativeAdPoolProvider.create(
                applicationModule, this.context, AdQueueFactory.getInstance()));
    // Third argument to the coordinator; nothing else in the graph reads this pool.
    this.fallbackAdPool =
        DoubleCheck.provider(
            NativeAdPoolProvider.create(
                applicationModule, this.context, AdQueueFactory.getInstance()));
    // Fourth argument to the coordinator; like the cached and fallback pools, it has no other
    // consumer.
    this.backupAdPool =
        DoubleCheck.provider(
            NativeAdPoolProvider.create(
                applicationModule, this.context, AdQueueFactory.getInstance()));
    this.bannerAdPool =
        DoubleCheck.provider(
            NativeAdPoolProvider.create(
                applicationModule, this.context, AdQueueFactory.getInstance()));
    // The order of the arguments is fixed by the factory's signature. The five pools share one
    // type, so swapping two of them still compiles but serves ads from the wrong pool.
    this.adLoadCoordinator =
        DoubleCheck.provider(
            AdLoadCoordinatorProvider.create(
                this.primaryAdPool,
                this.cachedAdPool,
                this.fallbackAdPool,
                this.backupAdPool,
                this.bannerAdPool));
    // The composition repository uses both the database and the shared preferences. Gson is
    // passed in for serialising stored values.
    this.compositionRepositoryImpl =
        DoubleCheck.provider(
            CompositionRepositoryImpl_Factory.create(
                this.appDatabase, this.sharedPreferences, this.gson));
    // Composition repository binding consumed by the syncer, remote API and diff loader factories.
    this.compositionRepository =
        DoubleCheck.provider(
            () -> applicationModule.bindCompositionRepository(this.compositionRepositoryImpl.get()));
    // This line is not wrapped in DoubleCheck, so each get() on this provider creates a new
    // instance. The memoized item repository on the next line calls it only once, which makes
    // that one instance effectively shared.
    this.itemRepositoryImpl = ItemRepositoryImpl_Factory.create(this.appDatabase);
    // The lambda reads the unmemoized impl provider once, then DoubleCheck keeps that result; the
    // syncer and feed tab source factories share it.
    this.itemRepository =
        DoubleCheck.provider(
            () -> applicationModule.bindItemRepository(this.itemRepositoryImpl.get()));
    // Feed API from the shared Retrofit client, read lazily when one of the three feed factories
    // first needs it.
    this.feedApi =
        DoubleCheck.provider(() -> applicationModule.provideFeedApi(this.retrofit.get()));
    // The list builder takes no inputs and is memoized, so the syncer, feed fetcher and remote API
    // factories share one builder.
    this.articleListBuilder = DoubleCheck.provider(AdListBuilderFactory.getInstance());
    // The syncer factory is the only feed source that takes Settings and the item repository. It
    // needs both to be wired before this line.
    this.syncerFactory =
        DoubleCheck.provider(
            SyncerFactoryProvider.create(
                this.compositionRepository,
                this.itemRepository,
                this.feedApi,
                this.articleCache,
                this.articleListBuilder,
                this.settings));
    // Feed fetcher over the feed API, the article cache and the shared list builder.
    this.feedFetcherFactory =
        DoubleCheck.provider(
            FeedFetcherFactoryProvider.create(this.feedApi, this.articleCache, this.articleListBuilder));
    // Remote API factory: like the syncer, it also receives the composition repository, but not
    // Settings.
    this.remoteApiFactory =
        DoubleCheck.provider(
            RemoteApiFactoryProvider.create(
                this.feedApi, this.compositionRepository, this.articleCache, this.articleListBuilder));
    // The feed tab source factory is not memoized; a new one is made on each get(). Every such
    // instance wraps the same item repository.
    this.feedTabSourceFactory = FeedTabSourceFactoryProvider.create(this.itemRepository);
    // The settings repository also depends on the device info and the shared change filter. Both
    // must be assigned earlier in this method.
    this.feedRepositoryImpl =
        DoubleCheck.provider(
            SettingsRepositoryImplFactory.create(
                this.remoteConfigSourceImpl,
                this.syncerFactory,
                this.feedFetcherFactory,
                this.remoteApiFactory,
                this.feedTabSourceFactory,
                this.diffFilter));
    // Diff API from the shared Retrofit, consumed only by the diff loader factory.
    this.diffApi =
        DoubleCheck.provider(() -> applicationModule.provideDiffApi(this.retrofit.get()));
    // The diff loader factory reuses the sync state that also backs the change filter. Changes
    // to that state are visible to both.
    this.diffLoaderFactory =
        DoubleCheck.provider(
            DiffLoaderFactoryProvider.create(
                this.diffApi, this.diffState, this.compositionRepository));
    // Diff source implementation built over the loader factory.
    this.diffSourceImpl =
        DoubleCheck.provider(DiffSourceImplFactory.create(this.diffLoaderFactory));
    // Interface binding of the diff source; the feed preloader at fragment scope is its sole
    // consumer.
    this.diffSource =
        DoubleCheck.provider(
            () -> applicationModule.bindDiffSource(this.diffSourceImpl.get()));
    // Messages API from the module and the shared Retrofit provider.
    this.messagesApi =
        DoubleCheck.provider(MessagesApiProvider.create(applicationModule, this.retrofit));
    // Message source factory over the messages API; it feeds the read-history repository.
    this.messageSourceFactory = DoubleCheck.provider(MessageSourceFactoryProvider.create(this.messagesApi));
    // Memoized so the notice list task and the NoticeStore wrapper both see one repository.
    this.readHistoryRepositoryImpl =
        DoubleCheck.provider(ReadHistoryRepositoryImplFactory.create(this.messageSourceFactory));
    // Two message providers exist side by side. The concrete one is used by the top-notice task
    // and the module-exposed NoticeStore by the notice-read task. Each is memoized separately.
    this.noticeStore =
        DoubleCheck.provider(
            NoticeStoreProvider.create(applicationModule, this.readHistoryRepositoryImpl));
    // Tutorial store built from Settings; fragment components expose it as TutorialStore.
    this.tutorialStoreImpl =
        DoubleCheck.provider(TutorialStoreImplFactory.create(this.settings));
    // Local store over the shared database and Gson.
    this.localStoreImpl =
        DoubleCheck.provider(LocalStoreImplProvider.create(this.appDatabase, this.gson));
    // Interface binding of the local store, consumed by the clip store holder.
    this.localStore =
        DoubleCheck.provider(
            () -> applicationModule.bindLocalStore(this.localStoreImpl.get()));
    // Clip storage goes through the local store and the shared ad store.
    this.clipStoreHolder =
        DoubleCheck.provider(ClipStoreHolderFactory.create(this.localStore, this.articleCache));
    // Favorite repository over the clip store holder; each fragment component binds it as its
    // FavoriteStore.
    this.favoriteRepositoryImpl = DoubleCheck.provider(FavoriteRepositoryImplFactory.create(this.clipStoreHolder));
    // The native ad task wraps only the banner pool. It is memoized, so every article presenter
    // gets the same instance.
    this.nativeAdLoadTask =
        DoubleCheck.provider(NativeAdLoadTaskProvider.create(this.bannerAdPool));
    // Channel API from the shared Retrofit provider; it backs the URL-based article list loader.
    this.channelApi =
        DoubleCheck.provider(
            ChannelApiProvider.create(applicationModule, this.retrofit));
    // Loader factory combining the shared article cache with the channel API.
    this.articleListByUrlLoaderFactory =
        DoubleCheck.provider(
            ArticleListByUrlLoaderFactoryProvider.create(this.articleCache, this.channelApi));
    // Item list loader over the URL-based loader factory.
    this.itemListLoader =
        DoubleCheck.provider(ItemListLoaderFactory.create(this.articleListByUrlLoaderFactory));
    // Last provider wired in this method; articleListByUrlTask at fragment scope is its only
    // reader.
    this.articleFeed =
        DoubleCheck.provider(
            ArticleFeedProvider.create(
                applicationModule, this.itemListLoader));
  }

  /**
   * Gives the receiver the application-wide navigator and returns the same receiver object.
   */
  private ActionBroadcastReceiver injectActionBroadcastReceiver(ActionBroadcastReceiver instance) {
    ActionReceiverInjector.setNavigator(instance, activityNavigator.get());
    return instance;
  }

  /**
   * The application only receives the launch preferences, which are the same memoized instance
   * given to fragments and dialog presenters.
   */
  private NorretraPlusApplication injectNorretraPlusApplication(NorretraPlusApplication instance) {
    // Hands the application the memoized launch preferences, the same object home and review
    // prompt presenters get.
    ApplicationInjector.setLaunchPreferences(instance, launchPreferences.get());
    return instance;
  }

  /**
   * Each call returns a new activity component with its own memoized providers; nothing is cached
   * between calls.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    // Throws NullPointerException for a null module before any activity wiring runs.
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Delegates to the private injector so the application gets its launch preferences.
   */
  @Override
  public void injectApplication(NorretraPlusApplication application) {
    injectNorretraPlusApplication(application);
  }

  /**
   * Delegates to the private injector so the receiver gets the navigator.
   */
  @Override
  public void injectReceiver(ActionBroadcastReceiver receiver) {
    injectActionBroadcastReceiver(receiver);
  }

  /**
   * Inner, non-static class: it reads the outer component's providers through
   * DaggerAppComponent.this, so all activity components share one application graph while keeping
   * their own DoubleCheck providers.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Per-activity binding over the application-wide event log repository implementation.
     */
    private Provider<EventLogRepository> eventLogRepository;

    private Provider<RemoteConfigSource> remoteConfigSource;

    /**
     * Per-activity account store; nine task builders across the activity and fragment components
     * read it.
     */
    private Provider<AccountStore> accountStore;

    private Provider<EventLogTask> eventLogTask;

    private Provider<EventLogUploadTask> eventLogUploadTask;

    private Provider<AnalyticsTracker> analyticsTracker;

    /**
     * Per-activity article store over the application-wide article repository; the article,
     * mark-read, read-check and paging tasks use it.
     */
    private Provider<ArticleStore> articleStore;

    private Provider<CustomTabLauncher> customTabLauncher;

    /**
     * Plain provider from the activity module; the Google API client provider reads it once.
     */
    private Provider<InjectingActivity> injectingActivity;

    /**
     * GMS API client memoized per activity component, set on MainActivity only.
     */
    private Provider<GoogleApiClient> googleApiClient;

    /**
     * Unmemoized provider of mark-read tasks, passed as a provider to the news presenter;
     * articleMarkReadTask() below builds tasks directly instead.
     */
    private Provider<ArticleMarkReadTask> articleMarkReadTaskProvider;

    /**
     * Wires all activity-scope providers once, when plus() creates this component.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      initialize(activityModule);
    }

    /**
     * Same ordering rule as the outer initialize: the log tasks read the repository, config and
     * account providers assigned just above them.
     */
    private void initialize(ActivityModule activityModule) {
      // Wraps the outer implementation through the activity module, memoized for this activity
      // component.
      this.eventLogRepository =
          DoubleCheck.provider(
              EventLogRepositoryProvider.create(
                  activityModule, DaggerAppComponent.this.eventLogRepositoryImpl));
      // Activity-scope remote config source over the outer implementation.
      this.remoteConfigSource =
          DoubleCheck.provider(
              RemoteConfigSourceProvider.create(
                  activityModule, DaggerAppComponent.this.remoteConfigSourceImpl));
      // Activity-scope account store over the outer implementation.
      this.accountStore =
          DoubleCheck.provider(
              AccountStoreProvider.create(
                  activityModule, DaggerAppComponent.this.accountStoreImpl));
      // These two log tasks are not memoized, so a new one is created on each get(). They must be
      // wired before the tracker that takes them as inputs.
      this.eventLogTask =
          EventLogTaskProvider.create(
              this.eventLogRepository, this.remoteConfigSource, this.accountStore);
      // Upload task over the event log repository, created anew on every get().
      this.eventLogUploadTask = EventLogUploadTaskProvider.create(this.eventLogRepository);
      // One tracker per activity component. It is built from the application-wide tracker plus the
      // event log and upload tasks, and every presenter created under this activity, including
      // its fragments, shares it.
      this.analyticsTracker =
          DoubleCheck.provider(
              AnalyticsTrackerFactory.create(
                  DaggerAppComponent.this.gaTracker, this.eventLogTask, this.eventLogUploadTask));
      // Activity-scope article store; fragment components reach it through
      // ActivityComponentImpl.this.
      this.articleStore =
          DoubleCheck.provider(
              ArticleStoreProvider.create(
                  activityModule, DaggerAppComponent.this.articleRepositoryImpl));
      // Memoized per activity component; MainActivity is its only recipient.
      this.customTabLauncher =
          DoubleCheck.provider(
              CustomTabLauncherProvider.create(activityModule));
      this.injectingActivity = ActivityProvider.create(activityModule);
      // Built once per activity component from the module and the activity provider.
      this.googleApiClient =
          DoubleCheck.provider(
              ApiClientProvider.create(
                  activityModule, this.injectingActivity));
      // Provider form of the mark-read task, kept as a field so the news presenter can draw tasks
      // from it.
      this.articleMarkReadTaskProvider =
          ArticleMarkReadTaskProvider.create(this.articleStore);
    }

    /**
     * Sets the per-component tracker and the global navigator, then returns the same activity.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Same two members as the other activity injectors; the tracker is the one memoized by this
     * activity component.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Receives only the tracker and navigator, like the article activity.
     */
    private FrontPageArticleActivity injectFrontPageArticleActivity(
        FrontPageArticleActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Tracker and navigator only; the image viewer fragment gets its presenter separately.
     */
    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * The main activity receives, on top of the common members, a new launch presenter, the
     * per-activity helper and the memoized GMS API client. The common members are injected first.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Common members go first, matching every other activity injector.
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      // A new launch presenter each time, with new tasks over the shared stores.
      MainActivityInjector.setPresenter(instance, launchPresenter());
      MainActivityInjector.setCustomTabLauncher(instance, customTabLauncher.get());
      // Forces the memoized GMS client, which in turn reads the activity from the module.
      MainActivityInjector.setGoogleApiClient(instance, googleApiClient.get());
      return instance;
    }

    private NotificationFeedActivity injectNotificationFeedActivity(
        NotificationFeedActivity instance) {
      // Tracker and navigator only.
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Tracker and navigator only; hosted fragments get their own members through a fragment
     * component.
     */
    private FragmentHostActivity injectFragmentHostActivity(FragmentHostActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Tracker and navigator only.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Tracker and navigator only.
     */
    private TopicNewsFeedActivity injectTopicNewsFeedActivity(TopicNewsFeedActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * Tracker and navigator only.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ActivityFieldInjector.injectAnalyticsTracker(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * New task on each call over the per-activity article store; launch, home and several list
     * presenters each get their own.
     */
    private ArticleTask articleTask() {
      return ArticleTaskProvider.create(articleStore.get());
    }

    /**
     * New check task over the per-activity account store, used by the launch presenter.
     */
    private RegisteredCheckTask registeredCheckTask() {
      return RegisteredCheckTaskProvider.create(accountStore.get());
    }

    /**
     * New loader over the activity's remote config source, used by the launch presenter.
     */
    private ForceUpdateCheckLoader forceUpdateCheckLoader() {
      return ForceUpdateCheckLoaderFactory.create(remoteConfigSource.get());
    }

    /**
     * Builds a new presenter on each call. The tasks are new objects too, but the stores, the ad
     * coordinator and the tracker they hold are shared memoized instances.
     */
    private LaunchPresenter launchPresenter() {
      return LaunchPresenterFactory.newInstance(
          registeredCheckTask(),
          articleTask(),
          DaggerAppComponent.this.adLoadCoordinator.get(),
          launchRefreshTask(),
          forceUpdateCheckLoader(),
          articleMarkReadTask(),
          analyticsTracker.get());
    }

    /**
     * Builds the task with createTask rather than through the provider field; both paths use the
     * same article store.
     */
    private ArticleMarkReadTask articleMarkReadTask() {
      return ArticleMarkReadTaskProvider.createTask(articleStore.get());
    }

    /**
     * New fetch task over the activity's remote config source, fed into the launch refresh task.
     */
    private RemoteConfigFetchTask remoteConfigFetchTask() {
      return RemoteConfigFetchTaskProvider.create(remoteConfigSource.get());
    }

    /**
     * The launch refresh combines the remote config load with the device re-registration check.
     * Both are created fresh on each call.
     */
    private LaunchRefreshTask launchRefreshTask() {
      return LaunchRefreshTaskProvider.create(
          remoteConfigFetchTask(), deviceInfoUpdateTask());
    }

    /**
     * Combines the account store with the remote config source; created fresh for each launch
     * refresh task.
     */
    private DeviceInfoUpdateTask deviceInfoUpdateTask() {
      return DeviceInfoUpdateTaskProvider.create(
          accountStore.get(), remoteConfigSource.get());
    }

    /**
     * Public entry for the image viewer activity; delegates to the private injector.
     */
    @Override
    public void injectImageViewer(ImageViewerActivity activity) {
      injectImageViewerActivity(activity);
    }

    /**
     * Each call returns a new fragment component; its memoized feed, tutorial, favorite and news
     * providers are not shared with other fragment components.
     */
    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
      // Throws NullPointerException for a null module before any fragment wiring runs.
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * Delegates to the private front-page article activity injector.
     */
    @Override
    public void injectFrontPageArticle(FrontPageArticleActivity activity) {
      injectFrontPageArticleActivity(activity);
    }

    @Override
    public void injectArticle(ArticleActivity activity) {
      injectArticleActivity(activity);
    }

    @Override
    public void injectFeedback(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    @Override
    public void injectTopicNewsFeed(TopicNewsFeedActivity activity) {
      injectTopicNewsFeedActivity(activity);
    }

    @Override
    public void injectFragmentHost(FragmentHostActivity activity) {
      injectFragmentHostActivity(activity);
    }

    @Override
    public void injectNotificationFeed(NotificationFeedActivity activity) {
      injectNotificationFeedActivity(activity);
    }

    /**
     * Delegates to the main activity injector, which also sets the presenter, launcher and GMS
     * client.
     */
    @Override
    public void injectMain(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void injectSetting(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    @Override
    public void injectWebView(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Inner class of the activity component: it reaches activity providers through
     * ActivityComponentImpl.this and application providers through DaggerAppComponent.this.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      /**
       * Fragment-scope FeedRepository binding of the outer settings repository; thirteen request
       * and task builders read it.
       */
      private Provider<FeedRepository> feedRepository;

      private Provider<TutorialStore> tutorialStore;

      /**
       * Unmemoized; each get() builds a new composition data request over the fragment's feed
       * repository.
       */
      private Provider<CompositionDataRequest> compositionDataRequestProvider;

      /**
       * Unmemoized provider of alternating loaders over the primary pool, handed to the news
       * presenter.
       */
      private Provider<AlternatingAdListLoader> alternatingAdListLoaderProvider;

      /**
       * Provider form of the read-check task, passed to the news presenter; articleReadCheckTask()
       * builds tasks directly.
       */
      private Provider<ArticleReadCheckTask> articleReadCheckTaskProvider;

      /**
       * Memoized per fragment component, so repeated news feed injections through one component
       * get the same presenter.
       */
      private Provider<NewsPresenter> newsPresenter;

      private Provider<FavoriteStore> favoriteStore;

      /**
       * Not wrapped in DoubleCheck: each get() calls the module's provideFeedPagerAdapter again.
       */
      private Provider<FeedPagerAdapter> feedPagerAdapter;

      /**
       * Wires the fragment-scope providers once, when fragmentComponent() creates this component.
       */
      private FragmentComponentImpl(FragmentModule fragmentModule) {
        initialize(fragmentModule);
      }

      /**
       * New remove task over the fragment's memoized favorite store.
       */
      private ArticleBookmarkRemoveTask articleBookmarkRemoveTask() {
        return ArticleBookmarkRemoveTaskProvider.create(favoriteStore.get());
      }

      /**
       * Sets a category presenter and a topic presenter, plus new scroll, load-more and adapter
       * objects built directly with new.
       */
      private CategoryFeedFragment injectCategoryFeedFragmentMembers(CategoryFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ObservableFeedFragmentInjector.setScrollPositionPresenter(instance, new ScrollPositionPresenter());
        CategoryFeedFragmentInjector.setFeedPresenter(instance, topicPresenter());
        CategoryFeedFragmentInjector.setCategoryPresenter(instance, itemListPresenter());
        CategoryFeedFragmentInjector.setScrollPresenter(instance, new LoadMoreHelper());
        CategoryFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * A new home presenter is built on each injection. It mixes per-fragment stores, the
       * per-activity tracker and the application-wide launch preferences.
       */
      private HomePresenter homePresenter() {
        // The three ActivityComponentImpl.this calls build new tasks, while the launch preferences
        // and tracker are shared instances.
        return HomePresenterFactory.create(
            feedPreloader(),
            clipSortedFeedRequest(),
            ActivityComponentImpl.this.articleTask(),
            noticeListTask(),
            noticeMarkReadTask(),
            alertUpdateCheckLoader(),
            tutorialCompletedCheckTask(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            compositionExpiredRequest(),
            DaggerAppComponent.this.launchPreferences.get(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Bookmark presenter plus new scroll-position presenter and adapter.
       */
      private ClipFeedFragment injectClipFeedFragmentMembers(ClipFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ObservableFeedFragmentInjector.setScrollPositionPresenter(instance, new ScrollPositionPresenter());
        ClipFeedFragmentInjector.setPresenter(instance, bookmarkPresenter());
        ClipFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * Presenter holding only the activity's tracker.
       */
      private FeedbackPresenter feedbackPresenter() {
        return FeedbackPresenterFactory.create(ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Dialogs use DialogNavigatorInjector for the navigator instead of BaseFragmentInjector.
       */
      private ContactUsDialog injectContactUsDialogMembers(
          ContactUsDialog instance) {
        DialogNavigatorInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        ContactDialogFragmentInjector.injectPresenter(instance, contactUsPresenter());
        return instance;
      }

      /**
       * Article task, banner task and the text-size load and save tasks are new; the tracker is
       * shared.
       */
      private FrontPageArticlePresenter frontPageArticlePresenter() {
        return FrontPageArticlePresenterFactory.create(
            ActivityComponentImpl.this.articleTask(),
            frontPageBannerTask(),
            textSizeLoader(),
            textSizeSaveTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * The pager adapter comes from a fresh module call each time, since its provider is not
       * memoized.
       */
      private FeedTabFragment injectFeedTabFragmentMembers(FeedTabFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedTabFragmentInjector.setPresenter(instance, homePresenter());
        FeedTabFragmentInjector.setPagerAdapter(instance, feedPagerAdapter.get());
        return instance;
      }

      /**
       * Builds a RelatedArticlesPresenter over the front-page set request and the mark-read and
       * read-check tasks; the front page feed fragment receives it.
       */
      private RelatedArticlesPresenter frontPagePresenter() {
        return RelatedArticlesPresenterFactory.create(
            frontPageSetRequest(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            articleReadCheckTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Navigator plus a new feedback presenter.
       */
      private FeedbackFragment injectFeedbackFragmentMembers(FeedbackFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedbackFragmentInjector.setPresenter(instance, feedbackPresenter());
        return instance;
      }

      /**
       * New request over the feed repository; notification, topic news and topic presenters each
       * build their own.
       */
      private FeedEntriesRequest feedEntriesRequest() {
        return FeedEntriesRequestFactory.create(feedRepository.get());
      }

      /**
       * Presenter and a new adapter; no scroll-position presenter is set here.
       */
      private FrontPageArticleFragment injectFrontPageArticleFragmentMembers(
          FrontPageArticleFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FrontPageArticleFragmentInjector.setPresenter(instance, frontPageArticlePresenter());
        FrontPageArticleFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New identifier request over the feed repository, used by the article list presenter.
       */
      private IdentifierRequest identifierRequest() {
        return IdentifierRequestFactory.create(feedRepository.get());
      }

      /**
       * Navigator, new scroll-position presenter, the related-articles presenter and a new
       * adapter.
       */
      private FrontPageFeedFragment injectFrontPageFeedFragmentMembers(FrontPageFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ObservableFeedFragmentInjector.setScrollPositionPresenter(instance, new ScrollPositionPresenter());
        FrontPageFeedFragmentInjector.setPresenter(instance, frontPagePresenter());
        FrontPageFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New list task over the favorite store, used by the bookmark presenter.
       */
      private ArticleBookmarkListTask articleBookmarkListTask() {
        return ArticleBookmarkListTaskProvider.create(favoriteStore.get());
      }

      /**
       * Navigator and a new image viewer presenter.
       */
      private ImageViewerFragment injectImageViewerFragmentMembers(ImageViewerFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ImageViewerFragmentInjector.setPresenter(instance, imageViewerPresenter());
        return instance;
      }

      /**
       * The only reader of the application-wide article feed.
       */
      private ArticleListByUrlTask articleListByUrlTask() {
        return ArticleListByUrlTaskProvider.create(
            DaggerAppComponent.this.articleFeed.get());
      }

      /**
       * Navigator, notification presenter, new load-more helper and adapter.
       */
      private NotificationFeedFragment injectNotificationFeedFragmentMembers(
          NotificationFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        NotificationFeedFragmentInjector.setPresenter(instance, notificationPresenter());
        NotificationFeedFragmentInjector.setScrollPresenter(instance, new LoadMoreHelper());
        NotificationFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New feed-id request, used by the topic presenter.
       */
      private FeedIdRequest feedIdRequest() {
        return FeedIdRequestFactory.create(feedRepository.get());
      }

      /**
       * Navigator plus a review prompt presenter that already carries its launch preferences.
       */
      private ReviewDialogFragment injectReviewDialogFragmentMembers(ReviewDialogFragment instance) {
        DialogNavigatorInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        ReviewDialogFragmentInjector.injectPresenter(instance, reviewPromptPresenter());
        return instance;
      }

      /**
       * Load task over the account store, used by the contact-us presenter.
       */
      private DeviceInfoLoadTask deviceInfoLoadTask() {
        return DeviceInfoLoadTaskProvider.create(
            ActivityComponentImpl.this.accountStore.get());
      }

      /**
       * This presenter gets settings through member injection after it is built. The
       * reviewPromptPresenter() method always runs this step, so the settings are set before the
       * presenter is returned.
       */
      private ReviewPromptPresenter injectReviewPromptPresenter(ReviewPromptPresenter instance) {
        ReviewPromptInjector.injectSettings(
            instance, DaggerAppComponent.this.launchPreferences.get());
        return instance;
      }

      /**
       * New feed-item request, used by the notification and topic news presenters.
       */
      private FeedItemRequest feedItemRequest() {
        return FeedItemRequestFactory.create(feedRepository.get());
      }

      /**
       * Navigator, setting presenter and a new adapter.
       */
      private SettingFragment injectSettingFragmentMembers(SettingFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        SettingFragmentInjector.setPresenter(instance, settingPresenter());
        SettingFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New banner task over the remote config source; the front-page article and image viewer
       * presenters each take one.
       */
      private FrontPageBannerTask frontPageBannerTask() {
        return FrontPageBannerTaskProvider.create(
            ActivityComponentImpl.this.remoteConfigSource.get());
      }

      /**
       * Receives only the navigator.
       */
      private SettingWebViewFragment injectSettingWebViewFragmentMembers(
          SettingWebViewFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        return instance;
      }

      /**
       * New front-page set request, used by the related-articles presenter.
       */
      private FrontPageSetRequest frontPageSetRequest() {
        return FrontPageSetRequestFactory.create(feedRepository.get());
      }

      /**
       * Navigator plus a splash presenter built around the config sync task.
       */
      private SplashFragment injectSplashFragmentMembers(SplashFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        SplashFragmentInjector.setPresenter(instance, splashPresenter());
        return instance;
      }

      /**
       * New read-check task; the notification, topic news, article, related-articles and topic
       * presenters each get their own.
       */
      private ArticleReadCheckTask articleReadCheckTask() {
        return ArticleReadCheckTaskProvider.createTask(
            ActivityComponentImpl.this.articleStore.get());
      }

      /**
       * newsPresenter.get() returns the fragment component's memoized presenter; the loader is a
       * new ItemListPresenter.
       */
      private NewsFeedFragment injectNewsFeedFragmentMembers(NewsFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ObservableFeedFragmentInjector.setScrollPositionPresenter(instance, new ScrollPositionPresenter());
        NewsFeedFragmentInjector.setPresenter(instance, newsPresenter.get());
        NewsFeedFragmentInjector.setLoader(instance, itemListPresenter());
        NewsFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New check task over the fragment's tutorial store, used by the home presenter.
       */
      private TutorialCompletedCheckTask tutorialCompletedCheckTask() {
        return TutorialCompletedCheckTaskProvider.create(tutorialStore.get());
      }

      /**
       * Navigator, topic news presenter, new load-more helper and adapter.
       */
      private TopicNewsFeedFragment injectTopicNewsFeedFragmentMembers(
          TopicNewsFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        TopicNewsFeedFragmentInjector.setPresenter(instance, topicNewsPresenter());
        TopicNewsFeedFragmentInjector.setScrollPresenter(instance, new LoadMoreHelper());
        TopicNewsFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * Built over the tutorial store rather than the article store.
       */
      private ArticleViewedCheckTask articleViewedCheckTask() {
        return ArticleViewedCheckTaskProvider.create(tutorialStore.get());
      }

      /**
       * The injector class is named by its full package path here; members match other feed
       * fragments plus a load-more helper.
       */
      private TopicFeedFragment injectTopicFeedFragmentMembers(TopicFeedFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ObservableFeedFragmentInjector.setScrollPositionPresenter(instance, new ScrollPositionPresenter());
        jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragmentInjector.setFeedPresenter(instance, articleListPresenter());
        jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragmentInjector.setScrollPresenter(instance, new LoadMoreHelper());
        jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New task over the remote config source, passed to the article presenter.
       */
      private RandomPercentTask randomPercentTask() {
        return RandomPercentTaskProvider.create(
            ActivityComponentImpl.this.remoteConfigSource.get());
      }

      /**
       * Navigator plus a tutorial presenter with a new complete task.
       */
      private TutorialDialogFragment injectTutorialDialogFragmentMembers(
          TutorialDialogFragment instance) {
        DialogNavigatorInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        TutorialDialogFragmentInjector.injectPresenter(instance, tutorialPresenter());
        return instance;
      }

      /**
       * New check task over the favorite store for the article presenter.
       */
      private ArticleBookmarkCheckTask articleBookmarkCheckTask() {
        return ArticleBookmarkCheckTaskProvider.create(favoriteStore.get());
      }

      /**
       * Navigator plus an update dialog presenter holding the tracker.
       */
      private UpdateDialogFragment injectUpdateDialogFragmentMembers(UpdateDialogFragment instance) {
        DialogNavigatorInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        UpdateDialogFragmentInjector.injectPresenter(instance, updateDialogPresenter());
        return instance;
      }

      /**
       * New check task over the account store, used by the setting presenter.
       */
      private PushEnabledCheckTask pushEnabledCheckTask() {
        return PushEnabledCheckTaskProvider.create(
            ActivityComponentImpl.this.accountStore.get());
      }

      /**
       * New check task over the remote config source, passed to the article presenter.
       */
      private RandomPercentCheckTask randomPercentCheckTask() {
        return RandomPercentCheckTaskProvider.create(
            ActivityComponentImpl.this.remoteConfigSource.get());
      }

      /**
       * New request over the feed repository, passed to the home presenter.
       */
      private ClipSortedFeedRequest clipSortedFeedRequest() {
        return ClipSortedFeedRequestFactory.create(feedRepository.get());
      }

      /**
       * New request for the article presenter.
       */
      private PopularArticlesRequest popularArticlesRequest() {
        return PopularArticlesRequestFactory.create(feedRepository.get());
      }

      /**
       * New request for the article presenter.
       */
      private PopularTopicsRequest popularTopicsRequest() {
        return PopularTopicsRequestFactory.create(feedRepository.get());
      }

      /**
       * New loader over the remote config source, passed to the home presenter.
       */
      private AlertUpdateCheckLoader alertUpdateCheckLoader() {
        return AlertUpdateCheckLoaderFactory.create(
            ActivityComponentImpl.this.remoteConfigSource.get());
      }

      /**
       * Text-size loader over the account store; the front-page article and article presenters
       * each get a new one.
       */
      private TextSizeLoader textSizeLoader() {
        return TextSizeLoaderProvider.create(
            ActivityComponentImpl.this.accountStore.get());
      }

      /**
       * New request for the article list presenter.
       */
      private FeedTypeRequest feedTypeRequest() {
        return FeedTypeRequestFactory.create(feedRepository.get());
      }

      /**
       * New paging task over the article store, for the article presenter.
       */
      private ArticlePagingTask articlePagingTask() {
        return ArticlePagingTaskProvider.create(
            ActivityComponentImpl.this.articleStore.get());
      }

      /**
       * Banner task is new per presenter; the tracker is the activity's shared one.
       */
      private ImageViewerPresenter imageViewerPresenter() {
        return ImageViewerPresenterFactory.create(
            frontPageBannerTask(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * First-run registration combines the account store, remote config and feed repository with
       * a new push-topic task.
       */
      private ConfigSyncTask configSyncTask() {
        return ConfigSyncTaskProvider.create(
            ActivityComponentImpl.this.accountStore.get(),
            ActivityComponentImpl.this.remoteConfigSource.get(),
            feedRepository.get(),
            pushTopicTask());
      }

      /**
       * New loader over the primary pool, used by the topic presenter.
       */
      private PeriodicAdListLoader periodicAdListLoader() {
        return PeriodicAdListLoaderFactory.create(
            DaggerAppComponent.this.primaryAdPool.get());
      }

      /**
       * New loader over the primary pool; notification and topic news presenters each get one.
       */
      private TimedPeriodicAdListLoader timedPeriodicAdListLoader() {
        return TimedPeriodicAdListLoaderFactory.create(DaggerAppComponent.this.primaryAdPool.get());
      }

      /**
       * New loader over the primary pool, used by the article list presenter.
       */
      private PeriodicTopicAdListLoader periodicTopicAdListLoader() {
        return PeriodicTopicAdListLoaderFactory.create(
            DaggerAppComponent.this.primaryAdPool.get());
      }

      /**
       * New request over the feed repository for the home presenter.
       */
      private CompositionExpiredRequest compositionExpiredRequest() {
        return CompositionExpiredRequestFactory.create(feedRepository.get());
      }

      /**
       * Argument order follows this factory; topicNewsPresenter takes the same two feed requests
       * in the opposite order, so the two calls can't be swapped.
       */
      private NotificationPresenter notificationPresenter() {
        return NotificationPresenterFactory.create(
            feedItemRequest(),
            feedEntriesRequest(),
            DaggerAppComponent.this.adLoadCoordinator.get(),
            timedPeriodicAdListLoader(),
            ActivityComponentImpl.this.articleTask(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            articleReadCheckTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Uses the concrete message repository, unlike noticeMarkReadTask(), which goes through the
       * module-provided NoticeStore.
       */
      private NoticeListTask noticeListTask() {
        // Constructed with new instead of through a factory, reading the application-wide
        // repository directly.
        return new NoticeListTask(DaggerAppComponent.this.readHistoryRepositoryImpl.get());
      }

      /**
       * New add task over the favorite store, for the article presenter.
       */
      private ArticleBookmarkAddTask articleBookmarkAddTask() {
        return ArticleBookmarkAddTaskProvider.create(favoriteStore.get());
      }

      /**
       * The preloader merges the topic and feed repositories and preloads ads from the primary
       * pool.
       */
      private FeedPreloader feedPreloader() {
        // Mixes application-scope diff source and primary pool with the fragment-scope feed
        // repository.
        return FeedPreloaderFactory.create(
            DaggerAppComponent.this.diffSource.get(),
            feedRepository.get(),
            DaggerAppComponent.this.primaryAdPool.get());
      }

      /**
       * The ad-positioning loader takes no inputs, so each presenter gets its own new copy.
       */
      private ItemListPresenter itemListPresenter() {
        // New presenter per call; category and news feed fragments each get their own.
        return ItemListPresenterFactory.create(AdPositionedListLoaderFactory.create());
      }

      /**
       * Built first, then passed through the member injector so the launch preferences are set
       * before return.
       */
      private ReviewPromptPresenter reviewPromptPresenter() {
        return injectReviewPromptPresenter(
            ReviewPromptPresenterFactory.newInstance(
                ActivityComponentImpl.this.analyticsTracker.get()));
      }

      /**
       * New task over the tutorial store, used by the tutorial presenter.
       */
      private TutorialCompleteTask tutorialCompleteTask() {
        return TutorialCompleteTaskProvider.create(tutorialStore.get());
      }

      /**
       * New task per call; both configSyncTask and settingPresenter build their own.
       */
      private PushTopicTask pushTopicTask() {
        return PushTopicTaskProvider.create(
            ActivityComponentImpl.this.accountStore.get());
      }

      /**
       * New save task over the account store, for the front-page article and article presenters.
       */
      private TextSizeSaveTask textSizeSaveTask() {
        return TextSizeSaveTaskProvider.create(
            ActivityComponentImpl.this.accountStore.get());
      }

      /**
       * Push enabled check and push topic tasks are new; the tracker is shared.
       */
      private SettingPresenter settingPresenter() {
        return SettingPresenterFactory.create(
            pushEnabledCheckTask(),
            pushTopicTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Splash presenter with a new config sync task and the activity's tracker.
       */
      private SplashPresenter splashPresenter() {
        return SplashPresenterFactory.create(
            configSyncTask(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Same shape as the notification presenter, with the two feed requests in the opposite
       * order.
       */
      private ListPresenter topicNewsPresenter() {
        return TopicNewsPresenterFactory.create(
            feedEntriesRequest(),
            feedItemRequest(),
            DaggerAppComponent.this.adLoadCoordinator.get(),
            timedPeriodicAdListLoader(),
            ActivityComponentImpl.this.articleTask(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            articleReadCheckTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Argument order follows the factory's signature. Many arguments share a task type family,
       * so adding or moving one must keep that same order. The four ad list loaders take no inputs
       * and are created new here.
       */
      private ArticlePresenter articlePresenter() {
        // Twenty-two arguments; ten of them are new tasks or requests built by this component's
        // methods, four are new ad list loaders, and four are shared: the coordinator, tracker,
        // native ad task and article store-backed tasks' stores.
        return ArticlePresenterFactory.create(
            ActivityComponentImpl.this.articleTask(),
            articlePagingTask(),
            popularArticlesRequest(),
            popularTopicsRequest(),
            articleBookmarkAddTask(),
            articleBookmarkRemoveTask(),
            articleBookmarkCheckTask(),
            articleViewedCheckTask(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            articleReadCheckTask(),
            randomPercentCheckTask(),
            textSizeLoader(),
            textSizeSaveTask(),
            DaggerAppComponent.this.adLoadCoordinator.get(),
            LeadingRelatedAdListLoaderFactory.create(),
            LeadingAdListLoaderFactory.create(),
            AdInsertionTaskFactory.create(),
            AdInsertingListLoaderFactory.create(),
            ActivityComponentImpl.this.analyticsTracker.get(),
            randomPercentTask(),
            DaggerAppComponent.this.nativeAdLoadTask.get(),
            articleListByUrlTask());
      }

      /**
       * New requests and loader, with the shared coordinator and tracker.
       */
      private ArticleListPresenter articleListPresenter() {
        return ArticleListPresenterFactory.create(
            feedTypeRequest(),
            identifierRequest(),
            DaggerAppComponent.this.adLoadCoordinator.get(),
            periodicTopicAdListLoader(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Presenter holding only the activity's tracker.
       */
      private ShareMenuPresenter shareMenuPresenter() {
        return ShareMenuPresenterFactory.create(
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * New complete task plus the shared tracker.
       */
      private TutorialPresenter tutorialPresenter() {
        return TutorialPresenterFactory.newInstance(
            tutorialCompleteTask(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Constructed with new over the module-provided NoticeStore, unlike noticeListTask().
       */
      private NoticeMarkReadTask noticeMarkReadTask() {
        return new NoticeMarkReadTask(DaggerAppComponent.this.noticeStore.get());
      }

      /**
       * Presenter holding only the activity's tracker.
       */
      private UpdateDialogPresenter updateDialogPresenter() {
        return UpdateDialogPresenterFactory.newInstance(ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * New requests and periodic loader, with the shared coordinator and tracker.
       */
      private TopicPresenter topicPresenter() {
        return TopicPresenterFactory.create(
            feedIdRequest(),
            feedEntriesRequest(),
            DaggerAppComponent.this.adLoadCoordinator.get(),
            periodicAdListLoader(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            articleReadCheckTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * The feed repository and tutorial store are wired first because the composition data
       * request below takes the feed provider. The favorite store has no dependents inside this method, so its
       * place at the end is free.
       */
      private void initialize(FragmentModule fragmentModule) {
        // The lambda reads the outer repository only on first get(), then DoubleCheck keeps the
        // bound result for this fragment component.
        this.feedRepository =
            DoubleCheck.provider(
                () -> fragmentModule.bindFeedRepository(
                    DaggerAppComponent.this.feedRepositoryImpl.get()));
        // Fragment-scope binding of the outer tutorial store, memoized the same way.
        this.tutorialStore =
            DoubleCheck.provider(
                () -> fragmentModule.bindTutorialStore(
                    DaggerAppComponent.this.tutorialStoreImpl.get()));
        // These task providers are not memoized; the presenter below keeps them and can draw
        // new instances from them.
        this.compositionDataRequestProvider = CompositionDataRequestFactory.create(this.feedRepository);
        // Passes the primary pool provider itself, not an instance, so the pool is resolved when a
        // loader is made.
        this.alternatingAdListLoaderProvider =
            AlternatingAdListLoaderProvider.create(DaggerAppComponent.this.primaryAdPool);
        // Passes the activity's article store provider, not an instance.
        this.articleReadCheckTaskProvider =
            ArticleReadCheckTaskProvider.create(ActivityComponentImpl.this.articleStore);
        // The only presenter memoized at fragment scope. It takes providers rather than instances,
        // so its tasks are resolved when the presenter is first created.
        this.newsPresenter =
            DoubleCheck.provider(
                NewsPresenterFactory.create(
                    this.compositionDataRequestProvider,
                    DaggerAppComponent.this.adLoadCoordinator,
                    this.alternatingAdListLoaderProvider,
                    SecondSlotBannerListLoaderProvider.instance(),
                    SecondSlotAdListLoaderProvider.instance(),
                    ActivityComponentImpl.this.articleMarkReadTaskProvider,
                    this.articleReadCheckTaskProvider,
                    ActivityComponentImpl.this.analyticsTracker));
        // Fragment-scope binding of the outer favorite repository, memoized for this component.
        this.favoriteStore =
            DoubleCheck.provider(
                () -> fragmentModule.bindFavoriteStore(
                    DaggerAppComponent.this.favoriteRepositoryImpl.get()));
        // A method reference, so every get() runs the module method anew.
        this.feedPagerAdapter = fragmentModule::provideFeedPagerAdapter;
      }

      /**
       * New list and mark-read tasks with the shared tracker.
       */
      private BookmarkPresenter bookmarkPresenter() {
        return BookmarkPresenterFactory.create(
            articleBookmarkListTask(),
            ActivityComponentImpl.this.articleMarkReadTask(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Navigator, a new article presenter and a new adapter.
       */
      private ArticleFragment injectArticleFragmentMembers(ArticleFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ArticleFragmentInjector.setPresenter(instance, articlePresenter());
        ArticleFragmentInjector.setAdapter(instance, new BinderAdapter<>());
        return instance;
      }

      /**
       * New device info load task plus the shared tracker.
       */
      private ContactUsPresenter contactUsPresenter() {
        return ContactUsPresenterFactory.newInstance(
            deviceInfoLoadTask(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Navigator plus a share menu presenter holding the tracker.
       */
      private ArticleWebViewFragment injectArticleWebViewFragmentMembers(
          ArticleWebViewFragment instance) {
        BaseFragmentInjector.setNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ArticleWebViewFragmentInjector.setPresenter(instance, shareMenuPresenter());
        return instance;
      }

      /**
       * Public entry for the clip feed fragment; delegates to the private injector.
       */
      @Override
      public void injectClipFeed(ClipFeedFragment instance) {
        injectClipFeedFragmentMembers(instance);
      }

      @Override
      public void injectTopicFeed(TopicFeedFragment instance) {
        injectTopicFeedFragmentMembers(instance);
      }

      @Override
      public void injectSettingWebView(SettingWebViewFragment instance) {
        injectSettingWebViewFragmentMembers(instance);
      }

      @Override
      public void injectFrontPageArticle(FrontPageArticleFragment instance) {
        injectFrontPageArticleFragmentMembers(instance);
      }

      @Override
      public void injectTopicNewsFeed(TopicNewsFeedFragment instance) {
        injectTopicNewsFeedFragmentMembers(instance);
      }

      @Override
      public void injectCategoryFeed(CategoryFeedFragment instance) {
        injectCategoryFeedFragmentMembers(instance);
      }

      @Override
      public void injectFeedback(FeedbackFragment instance) {
        injectFeedbackFragmentMembers(instance);
      }

      @Override
      public void injectNotificationFeed(NotificationFeedFragment instance) {
        injectNotificationFeedFragmentMembers(instance);
      }

      /**
       * Delegates to the news feed injector, which reuses this component's memoized news
       * presenter.
       */
      @Override
      public void injectNewsFeed(NewsFeedFragment instance) {
        injectNewsFeedFragmentMembers(instance);
      }

      @Override
      public void injectFrontPageFeed(FrontPageFeedFragment instance) {
        injectFrontPageFeedFragmentMembers(instance);
      }

      @Override
      public void injectFeedTab(FeedTabFragment instance) {
        injectFeedTabFragmentMembers(instance);
      }

      @Override
      public void injectArticleWebView(ArticleWebViewFragment instance) {
        injectArticleWebViewFragmentMembers(instance);
      }

      @Override
      public void injectSetting(SettingFragment instance) {
        injectSettingFragmentMembers(instance);
      }

      @Override
      public void injectArticle(ArticleFragment instance) {
        injectArticleFragmentMembers(instance);
      }

      @Override
      public void injectImageViewer(ImageViewerFragment instance) {
        injectImageViewerFragmentMembers(instance);
      }

      @Override
      public void injectContactUs(ContactUsDialog instance) {
        injectContactUsDialogMembers(instance);
      }

      /**
       * Delegates to the review dialog injector, whose presenter is member-injected before use.
       */
      @Override
      public void injectReviewDialog(ReviewDialogFragment instance) {
        injectReviewDialogFragmentMembers(instance);
      }

      @Override
      public void injectUpdateDialog(UpdateDialogFragment instance) {
        injectUpdateDialogFragmentMembers(instance);
      }

      @Override
      public void injectTutorialDialog(TutorialDialogFragment instance) {
        injectTutorialDialogFragmentMembers(instance);
      }

      @Override
      public void injectSplash(SplashFragment instance) {
        // Delegates to the splash injector.
        injectSplashFragmentMembers(instance);
      }
    }
  }

  /**
   * Collects the application module; build() creates a component from it.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() checks it.
     */
    private ApplicationModule applicationModule;

    /**
     * Private, so builders come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException on null; a second call replaces the stored module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationModule(...) was never called, so a component is never
     * built without its module.
     */
    public AppComponent build() {
      // Each build() call makes a new component with its own memoized graph, even from the same
      // builder.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerAppComponent(applicationModule);
    }
  }
}
