package jp.co.norretra.norretra_plus.presentation.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.news.client.core.data.api.AccountApi;
import app.news.client.core.data.api.ArticleApi;
import app.news.client.core.data.api.FeedApi;
import app.news.client.core.data.api.FrontPageApi;
import app.news.client.core.data.api.LogApi;
import app.news.client.core.data.api.RelatedArticleApi;
import app.news.client.core.data.api.TabApi;
import app.news.client.core.data.auth.FirebaseAuthDataSource;
import app.news.client.core.data.auth.FirebaseAuthDataSource_Factory;
import app.news.client.core.data.db.AppDatabase;
import app.news.client.core.data.db.AppDatabase_Factory;
import app.news.client.core.data.db.LocalDataStore;
import app.news.client.core.data.db.LocalDataStoreImpl;
import app.news.client.core.data.db.LocalDataStoreImpl_Factory;
import app.news.client.core.data.local.article.ArticleLocalDataSource;
import app.news.client.core.data.local.article.ArticleLocalDataSource_Factory;
import app.news.client.core.data.local.article.ArticleMapper;
import app.news.client.core.data.local.article.ArticleMapperImpl;
import app.news.client.core.data.local.article.ArticleMapperImpl_Factory;
import app.news.client.core.data.local.article.ArticleParser;
import app.news.client.core.data.local.article.ArticleParser_Factory;
import app.news.client.core.data.local.cache.InMemoryStore;
import app.news.client.core.data.local.cache.InMemoryStore_Factory;
import app.news.client.core.data.local.cache.MemoryCache;
import app.news.client.core.data.local.cache.MemoryDataSource;
import app.news.client.core.data.local.event.EventParamsConverter_Factory;
import app.news.client.core.data.local.log.LogLocalDataSource;
import app.news.client.core.data.local.log.LogLocalDataSourceImpl;
import app.news.client.core.data.local.log.LogLocalDataSourceImpl_Factory;
import app.news.client.core.data.local.storage.HistoryDataSource;
import app.news.client.core.data.local.storage.HistoryDataSourceImpl;
import app.news.client.core.data.local.storage.HistoryDataSourceImpl_Factory;
import app.news.client.core.data.local.storage.PreferenceDataSource;
import app.news.client.core.data.local.storage.PreferenceDataSourceImpl;
import app.news.client.core.data.local.storage.PreferenceDataSourceImpl_Factory;
import app.news.client.core.data.repository.AccountRepositoryImpl;
import app.news.client.core.data.repository.AccountRepositoryImpl_Factory;
import app.news.client.core.data.repository.ArticleRepositoryImpl;
import app.news.client.core.data.repository.ArticleRepositoryImpl_Factory;
import app.news.client.core.data.repository.ClipRepositoryImpl;
import app.news.client.core.data.repository.ClipRepositoryImpl_Factory;
import app.news.client.core.data.repository.ConfigRepositoryImpl;
import app.news.client.core.data.repository.ConfigRepositoryImpl_Factory;
import app.news.client.core.data.repository.FeedRepositoryImpl;
import app.news.client.core.data.repository.FeedRepositoryImpl_Factory;
import app.news.client.core.data.repository.FrontPageRepositoryImpl;
import app.news.client.core.data.repository.FrontPageRepositoryImpl_Factory;
import app.news.client.core.data.repository.LogRepositoryImpl;
import app.news.client.core.data.repository.LogRepositoryImpl_Factory;
import app.news.client.core.data.repository.RelatedArticleRepositoryImpl;
import app.news.client.core.data.repository.RelatedArticleRepositoryImpl_Factory;
import app.news.client.core.data.repository.SessionRepositoryImpl;
import app.news.client.core.data.repository.SessionRepositoryImpl_Factory;
import app.news.client.core.data.repository.TabRepositoryImpl;
import app.news.client.core.data.repository.TabRepositoryImpl_Factory;
import app.news.client.core.data.repository.source.TabRemoteDataSource;
import app.news.client.core.data.repository.source.TabRemoteDataSource_Factory;
import app.news.client.core.data.repository.source.article.ArticleRemoteDataSource;
import app.news.client.core.data.repository.source.article.ArticleRemoteDataSource_Factory;
import app.news.client.core.data.repository.source.article.ClipDataSource;
import app.news.client.core.data.repository.source.article.ClipDataSource_Factory;
import app.news.client.core.data.repository.source.feed.CategoryFeedDataSource;
import app.news.client.core.data.repository.source.feed.CategoryFeedDataSource_Factory;
import app.news.client.core.data.repository.source.feed.HomeFeedDataSource;
import app.news.client.core.data.repository.source.feed.HomeFeedDataSource_Factory;
import app.news.client.core.data.repository.source.feed.ReadHistoryDataSource;
import app.news.client.core.data.repository.source.feed.ReadHistoryDataSource_Factory;
import app.news.client.core.data.repository.source.feed.TopicFeedDataSource;
import app.news.client.core.data.repository.source.feed.TopicFeedDataSource_Factory;
import app.news.client.core.data.repository.source.frontpage.FrontPageDataSource;
import app.news.client.core.data.repository.source.frontpage.FrontPageDataSource_Factory;
import app.news.client.core.data.repository.source.log.LogDataSource;
import app.news.client.core.data.repository.source.log.LogDataSource_Factory;
import app.news.client.core.data.repository.source.related.RelatedArticleDataSource;
import app.news.client.core.data.repository.source.related.RelatedArticleDataSource_Factory;
import app.news.client.core.data.repository.source.remote.AccountRemoteDataSource;
import app.news.client.core.data.repository.source.remote.AccountRemoteDataSource_Factory;
import app.news.client.core.data.repository.source.remote.RemoteConfigDataSource;
import app.news.client.core.data.repository.source.remote.RemoteConfigDataSource_Factory;
import app.news.client.core.data.session.SessionStore;
import app.news.client.core.data.session.SessionStore_Factory;
import app.news.client.core.domain.repository.AccountRepository;
import app.news.client.core.domain.repository.ArticleRepository;
import app.news.client.core.domain.repository.ClipRepository;
import app.news.client.core.domain.repository.ConfigRepository;
import app.news.client.core.domain.repository.EventLogger;
import app.news.client.core.domain.repository.FeedRepository;
import app.news.client.core.domain.repository.FrontPageRepository;
import app.news.client.core.domain.repository.LogRepository;
import app.news.client.core.domain.repository.RelatedArticleRepository;
import app.news.client.core.domain.repository.SessionRepository;
import app.news.client.core.domain.repository.TabRepository;
import app.news.client.core.domain.usecase.CheckLoginStateUseCase_Factory;
import app.news.client.core.domain.usecase.CheckReviewRequestUseCase;
import app.news.client.core.domain.usecase.CheckReviewRequestUseCase_Factory;
import app.news.client.core.domain.usecase.CompleteTutorialUseCase;
import app.news.client.core.domain.usecase.CompleteTutorialUseCase_Factory;
import app.news.client.core.domain.usecase.GetAccountInfoUseCase;
import app.news.client.core.domain.usecase.GetAccountInfoUseCase_Factory;
import app.news.client.core.domain.usecase.GetAccountStateUseCase;
import app.news.client.core.domain.usecase.GetAccountStateUseCase_Factory;
import app.news.client.core.domain.usecase.GetAppSettingUseCase;
import app.news.client.core.domain.usecase.GetAppSettingUseCase_Factory;
import app.news.client.core.domain.usecase.GetArticleSettingUseCase;
import app.news.client.core.domain.usecase.GetArticleSettingUseCase_Factory;
import app.news.client.core.domain.usecase.GetFontSizeUseCase;
import app.news.client.core.domain.usecase.GetFontSizeUseCase_Factory;
import app.news.client.core.domain.usecase.GetLaunchInfoUseCase;
import app.news.client.core.domain.usecase.GetLaunchInfoUseCase_Factory;
import app.news.client.core.domain.usecase.GetLoginStatusUseCase;
import app.news.client.core.domain.usecase.GetLoginStatusUseCase_Factory;
import app.news.client.core.domain.usecase.GetSessionUseCase;
import app.news.client.core.domain.usecase.GetSessionUseCase_Factory;
import app.news.client.core.domain.usecase.GetSubscriptionUseCase;
import app.news.client.core.domain.usecase.GetSubscriptionUseCase_Factory;
import app.news.client.core.domain.usecase.GetTabSettingUseCase;
import app.news.client.core.domain.usecase.GetTabSettingUseCase_Factory;
import app.news.client.core.domain.usecase.GetTextSizeUseCase;
import app.news.client.core.domain.usecase.GetTextSizeUseCase_Factory;
import app.news.client.core.domain.usecase.InitializeAppUseCase;
import app.news.client.core.domain.usecase.InitializeAppUseCase_Factory;
import app.news.client.core.domain.usecase.IsPremiumUserUseCase;
import app.news.client.core.domain.usecase.IsPremiumUserUseCase_Factory;
import app.news.client.core.domain.usecase.RefreshAccountUseCase;
import app.news.client.core.domain.usecase.RefreshAccountUseCase_Factory;
import app.news.client.core.domain.usecase.SaveLogUseCase;
import app.news.client.core.domain.usecase.SaveLogUseCase_Factory;
import app.news.client.core.domain.usecase.SendLogUseCase;
import app.news.client.core.domain.usecase.SendLogUseCase_Factory;
import app.news.client.core.domain.usecase.UpdateSessionUseCase;
import app.news.client.core.domain.usecase.UpdateSessionUseCase_Factory;
import app.news.client.core.domain.usecase.article.AddClipUseCase;
import app.news.client.core.domain.usecase.article.AddClipUseCase_Factory;
import app.news.client.core.domain.usecase.article.GetArticleDetailUseCase;
import app.news.client.core.domain.usecase.article.GetArticleDetailUseCase_Factory;
import app.news.client.core.domain.usecase.article.GetArticleUseCase;
import app.news.client.core.domain.usecase.article.GetArticleUseCase_Factory;
import app.news.client.core.domain.usecase.article.GetClipsUseCase;
import app.news.client.core.domain.usecase.article.GetClipsUseCase_Factory;
import app.news.client.core.domain.usecase.article.GetReadArticlesUseCase;
import app.news.client.core.domain.usecase.article.GetReadArticlesUseCase_Factory;
import app.news.client.core.domain.usecase.article.GetRelatedArticlesUseCase;
import app.news.client.core.domain.usecase.article.GetRelatedArticlesUseCase_Factory;
import app.news.client.core.domain.usecase.article.IsClippedUseCase;
import app.news.client.core.domain.usecase.article.IsClippedUseCase_Factory;
import app.news.client.core.domain.usecase.article.MarkArticleReadUseCase;
import app.news.client.core.domain.usecase.article.MarkArticleReadUseCase_Factory;
import app.news.client.core.domain.usecase.article.RemoveClipUseCase;
import app.news.client.core.domain.usecase.article.RemoveClipUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetArticleFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetArticleFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetCategoryFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetCategoryFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetFeedItemsUseCase;
import app.news.client.core.domain.usecase.feed.GetFeedItemsUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetFeedTabsUseCase;
import app.news.client.core.domain.usecase.feed.GetFeedTabsUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetFrontPageFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetFrontPageFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetNewsFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetNewsFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetNextArticleUseCase;
import app.news.client.core.domain.usecase.feed.GetNextArticleUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetPickupFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetPickupFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetPickupItemsUseCase;
import app.news.client.core.domain.usecase.feed.GetPickupItemsUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetRankingFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetRankingFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.GetTopicFeedUseCase;
import app.news.client.core.domain.usecase.feed.GetTopicFeedUseCase_Factory;
import app.news.client.core.domain.usecase.feed.RefreshFeedUseCase;
import app.news.client.core.domain.usecase.feed.RefreshFeedUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogArticleClipUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogArticleScrollUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogArticleShareUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogArticleViewUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogCategoryViewUseCase;
import app.news.client.core.domain.usecase.logging.LogCategoryViewUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogEventUseCase;
import app.news.client.core.domain.usecase.logging.LogEventUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogFeedRefreshUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogFeedScrollUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogFeedViewUseCase;
import app.news.client.core.domain.usecase.logging.LogFeedViewUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogImpressionUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogNewsViewUseCase;
import app.news.client.core.domain.usecase.logging.LogNewsViewUseCase_Factory;
import app.news.client.core.domain.usecase.logging.LogPickupViewUseCase;
import app.news.client.core.domain.usecase.logging.LogPickupViewUseCase_Factory;
import app.news.client.core.domain.usecase.logging.SetUserPropertyUseCase;
import app.news.client.core.domain.usecase.logging.SetUserPropertyUseCase_Factory;
import app.news.client.core.domain.usecase.tab.GetTabsUseCase;
import app.news.client.core.domain.usecase.tab.GetTabsUseCase_Factory;
import app.news.client.core.domain.usecase.tab.ObserveTabsUseCase;
import app.news.client.core.domain.usecase.tab.ObserveTabsUseCase_Factory;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import j.s;

import javax.inject.Provider;

import jp.co.norretra.norretra_plus.presentation.ApplicationInjector;
import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideAccountRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideActivityFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideArticleRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideConfigRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideGmsApiClientFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideLogRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.ActivityModule_ProvideMainActivityHelperFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideAccountApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideActionEventLoggerFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideActivityNavigatorFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideApiClientFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideArticleApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideArticleMapperFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideCampaignEventLoggerFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideContextFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideDefaultEventLoggerFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideFeedApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideFirebaseAuthFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideFrontPageApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideFrontPageRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideGaTrackerFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideGsonFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideHistoryDataSourceFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideLocalDataStoreFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideLogApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideLogLocalDataSourceFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideMemoryCacheFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideMemoryDataSourceFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvidePreferenceDataSourceFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideRelatedArticleApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideRelatedArticleRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideRemoteConfigFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideScreenEventLoggerFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideSharedPreferencesFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideTabApiFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideTabRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.AppModule_ProvideUserPropertyLoggerFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.FragmentModule;
import jp.co.norretra.norretra_plus.presentation.di.module.FragmentModule_ProvideClipRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.FragmentModule_ProvideFeedRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.di.module.FragmentModule_ProvideSessionRepositoryFactory;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTrackerFactory;
import jp.co.norretra.norretra_plus.presentation.helper.AppSettings;
import jp.co.norretra.norretra_plus.presentation.helper.AppSettingsFactory;
import jp.co.norretra.norretra_plus.presentation.helper.MainActivityHelper;
import jp.co.norretra.norretra_plus.presentation.main.ArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.ArticlePresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.ArticleWebViewPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.ArticleWebViewPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.CategoryFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.CategoryFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.ClipFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.ClipFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.FeedScrollHelper;
import jp.co.norretra.norretra_plus.presentation.presenter.FeedTabPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.FeedTabPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.FeedbackPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.FeedbackPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.FrontPageArticlePresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.FrontPageArticlePresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.ImageViewerPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.ImageViewerPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.ImpressionPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.ImpressionPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.MainPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.MainPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.NewsFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.NewsFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.NotificationFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.NotificationFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.PickupFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.PickupFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.main.PullToRefreshHelper;
import jp.co.norretra.norretra_plus.presentation.presenter.RankingFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.RankingFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.main.SettingPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.SettingPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.SplashPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.SplashPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.TopicNewsFeedPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.TopicNewsFeedPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.AccountDialogPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.AccountDialogPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.InfoDialogPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.InfoDialogPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.ReviewDialogPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.ReviewDialogPresenterInjector;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.ReviewDialogPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.TutorialDialogPresenter;
import jp.co.norretra.norretra_plus.presentation.presenter.dialog.TutorialDialogPresenter_Factory;
import jp.co.norretra.norretra_plus.presentation.receiver.ActionBroadcastReceiver;
import jp.co.norretra.norretra_plus.presentation.receiver.ActionReceiverInjector;
import jp.co.norretra.norretra_plus.presentation.ui.binder.BinderFactory;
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
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.AccountDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.AccountDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.BaseDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.InfoDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.InfoDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ReviewDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ReviewDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.TutorialDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.TutorialDialogFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.FeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.PickupFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.PickupFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.RankingFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.RankingFeedFragmentInjector;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragmentInjector;

/** Dagger component wiring the application, activity and fragment object graphs. */
public final class DaggerAppComponent implements AppComponent {
  private Provider<InMemoryStore> inMemoryStore;

  private Provider<MemoryDataSource> memoryDataSource;

  private Provider<MemoryCache> memoryCache;

  private Provider<ArticleLocalDataSource> articleLocalDataSource;

  private Provider<ArticleRepositoryImpl> articleRepositoryImpl;

  private Provider<EventLogger> defaultEventLogger;

  private Provider<EventLogger> screenEventLogger;

  private Provider<EventLogger> actionEventLogger;

  private Provider<EventLogger> campaignEventLogger;

  private Provider<EventLogger> userPropertyLogger;

  private Provider<LogEventUseCase> logEventUseCase;

  private Provider<PreferenceDataSourceImpl> preferenceDataSourceImpl;

  private Provider<PreferenceDataSource> preferenceDataSource;

  private Provider<HistoryDataSourceImpl> historyDataSourceImpl;

  private Provider<HistoryDataSource> historyDataSource;

  private Provider<FeedApi> feedApi;

  private Provider<ArticleParser> articleParser;

  private Provider<HomeFeedDataSource> homeFeedDataSource;

  private Provider<TopicFeedDataSource> topicFeedDataSource;

  private Provider<CategoryFeedDataSource> categoryFeedDataSource;

  private Provider<ReadHistoryDataSource> readHistoryDataSource;

  private Provider<FeedRepositoryImpl> feedRepositoryImpl;

  private Provider<FrontPageApi> frontPageApi;

  private Provider<FrontPageDataSource> frontPageDataSource;

  private Provider<FrontPageRepositoryImpl> frontPageRepositoryImpl;

  private Provider<FrontPageRepository> frontPageRepository;

  private Provider<SharedPreferences> sharedPreferences;

  private Provider<TabApi> tabApi;

  private Provider<AppSettings> appSettings;

  private Provider<TabRemoteDataSource> tabRemoteDataSource;

  private Provider<ActivityNavigator> activityNavigator;

  private Provider<TabRepositoryImpl> tabRepositoryImpl;

  private Provider<com.google.android.gms.analytics.g_2> gaTracker;

  private Provider<TabRepository> tabRepository;

  private Provider<Context> context;

  private Provider<SessionRepositoryImpl> sessionRepositoryImpl;

  private Provider<AppDatabase> appDatabase;

  private Provider<LocalDataStoreImpl> localDataStoreImpl;

  private Provider<Gson> gson;

  private Provider<LocalDataStore> localDataStore;

  private Provider<LogLocalDataSourceImpl> logLocalDataSourceImpl;

  private Provider<ClipDataSource> clipDataSource;

  private Provider<LogLocalDataSource> logLocalDataSource;

  private Provider<ClipRepositoryImpl> clipRepositoryImpl;

  private Provider<LogDataSource> logDataSource;

  private Provider<SetUserPropertyUseCase> setUserPropertyUseCase;

  private Provider<SessionStore> sessionStore;

  private Provider<RelatedArticleApi> relatedArticleApi;

  private Provider<s> apiClient;

  private Provider<RelatedArticleDataSource> relatedArticleDataSource;

  private Provider<LogApi> logApi;

  private Provider<RelatedArticleRepositoryImpl> relatedArticleRepositoryImpl;

  private Provider<LogRepositoryImpl> logRepositoryImpl;

  private Provider<RelatedArticleRepository> relatedArticleRepository;

  private Provider<com.google.firebase.remoteconfig.i_2> remoteConfig;

  private Provider<RemoteConfigDataSource> remoteConfigDataSource;

  private Provider<ConfigRepositoryImpl> configRepositoryImpl;

  private Provider<AccountApi> accountApi;

  private Provider<AccountRemoteDataSource> accountRemoteDataSource;

  private Provider<FirebaseAuth> firebaseAuth;

  private Provider<FirebaseAuthDataSource> firebaseAuthDataSource;

  private Provider<AccountRepositoryImpl> accountRepositoryImpl;

  private Provider<ArticleMapperImpl> articleMapperImpl;

  private Provider<ArticleMapper> articleMapper;

  private Provider<ArticleApi> articleApi;

  private Provider<ArticleRemoteDataSource> articleRemoteDataSource;

  /**
   * The constructor is private so that the only way in is through the builder, which guarantees a
   * non-null module before any provider is wired.
   */
  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  /**
   * Entry point for building the component. The builder must be given an application module before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every application-wide provider. Each field is assigned before it is handed to any
   * factory that depends on it, because a factory keeps the provider reference it receives at
   * creation time. Moving a line above the assignment of one of its inputs would pass a null
   * provider, and the failure would only surface later, when get() is first called.
   */
  private void initialize(AppModule appModuleParam) {
    // Wrapped in DoubleCheck, so the shared preferences are created lazily on the first get() and
    // then the same instance is returned for the life of this component. Both the settings object
    // and the session store read from this single instance.
    this.sharedPreferences =
        DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam));
    // Application settings depend only on the shared preferences, so they must be wired after
    // them.
    this.appSettings = DoubleCheck.provider(AppSettingsFactory.create(this.sharedPreferences));
    this.activityNavigator =
        DoubleCheck.provider(AppModule_ProvideActivityNavigatorFactory.create(appModuleParam));
    this.gaTracker = DoubleCheck.provider(AppModule_ProvideGaTrackerFactory.create(appModuleParam));
    // The context provider is memoized and shared by the database and all five event loggers
    // below.
    this.context = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // The database is a single memoized instance. Log storage, preferences, history, article
    // storage and the local data store all read from this one database object.
    this.appDatabase = DoubleCheck.provider(AppDatabase_Factory.create(this.context));
    this.gson = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModuleParam));
    this.logLocalDataSourceImpl =
        DoubleCheck.provider(LogLocalDataSourceImpl_Factory.create(this.appDatabase, this.gson));
    this.logLocalDataSource =
        DoubleCheck.provider(
            AppModule_ProvideLogLocalDataSourceFactory.create(
                appModuleParam, this.logLocalDataSourceImpl));
    // This wrapper is not scoped on its own. Each get() may build a new data source, but every one
    // of them sits on the same memoized log local data source.
    this.logDataSource = DoubleCheck.provider(LogDataSource_Factory.create(this.logLocalDataSource));
    // The session store is built from the same preferences and Gson instances as the rest of the
    // graph. The API client below depends on it, so it must be wired first.
    this.sessionStore =
        DoubleCheck.provider(SessionStore_Factory.create(this.sharedPreferences, this.gson));
    // A single API client is shared by the log, account, article, feed, front-page, tab and
    // related-article APIs. Because every API is built from this one client, a change to its setup
    // affects all of them.
    this.apiClient =
        DoubleCheck.provider(AppModule_ProvideApiClientFactory.create(appModuleParam, this.sessionStore));
    this.logApi =
        DoubleCheck.provider(AppModule_ProvideLogApiFactory.create(appModuleParam, this.apiClient));
    // The log repository combines local log storage with the remote log API. Both inputs must
    // already be assigned at this point.
    this.logRepositoryImpl =
        DoubleCheck.provider(LogRepositoryImpl_Factory.create(this.logDataSource, this.logApi));
    this.remoteConfig =
        DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam));
    this.remoteConfigDataSource =
        DoubleCheck.provider(RemoteConfigDataSource_Factory.create(this.remoteConfig));
    this.configRepositoryImpl =
        DoubleCheck.provider(ConfigRepositoryImpl_Factory.create(this.remoteConfigDataSource));
    this.accountApi =
        DoubleCheck.provider(AppModule_ProvideAccountApiFactory.create(appModuleParam, this.apiClient));
    this.accountRemoteDataSource =
        DoubleCheck.provider(AccountRemoteDataSource_Factory.create(this.accountApi));
    this.firebaseAuth =
        DoubleCheck.provider(AppModule_ProvideFirebaseAuthFactory.create(appModuleParam));
    this.firebaseAuthDataSource =
        DoubleCheck.provider(FirebaseAuthDataSource_Factory.create(this.firebaseAuth));
    // Account state combines the session store, the remote account source and the Firebase auth
    // source. Those three providers must be wired above this line.
    this.accountRepositoryImpl =
        DoubleCheck.provider(
            AccountRepositoryImpl_Factory.create(
                this.sessionStore, this.accountRemoteDataSource, this.firebaseAuthDataSource));
    // The concrete mapper is memoized and then exposed through the module under the mapper
    // interface. Every consumer of the interface gets this same mapper instance.
    this.articleMapperImpl = DoubleCheck.provider(ArticleMapperImpl_Factory.create());
    this.articleMapper =
        DoubleCheck.provider(
            AppModule_ProvideArticleMapperFactory.create(appModuleParam, this.articleMapperImpl));
    this.articleApi =
        DoubleCheck.provider(AppModule_ProvideArticleApiFactory.create(appModuleParam, this.apiClient));
    this.articleRemoteDataSource =
        DoubleCheck.provider(
            ArticleRemoteDataSource_Factory.create(this.articleMapper, this.articleApi));
    // The in-memory store backs both the memory data source and the memory cache. Article and feed
    // repositories therefore share cached state through this single instance.
    this.inMemoryStore = DoubleCheck.provider(InMemoryStore_Factory.create());
    this.memoryDataSource =
        DoubleCheck.provider(
            AppModule_ProvideMemoryDataSourceFactory.create(appModuleParam, this.inMemoryStore));
    this.memoryCache =
        DoubleCheck.provider(
            AppModule_ProvideMemoryCacheFactory.create(appModuleParam, this.memoryDataSource));
    this.articleLocalDataSource =
        DoubleCheck.provider(ArticleLocalDataSource_Factory.create(this.appDatabase));
    // The article repository reads from three layers: remote, memory cache and local database. All
    // three are memoized, so repeated get() calls see the same state.
    this.articleRepositoryImpl =
        DoubleCheck.provider(
            ArticleRepositoryImpl_Factory.create(
                this.articleRemoteDataSource, this.memoryCache, this.articleLocalDataSource));
    // Each of the five loggers gets its own EventParamsConverter factory, while they all share one
    // context. Each logger is memoized separately, so there are five distinct logger instances.
    this.defaultEventLogger =
        DoubleCheck.provider(
            AppModule_ProvideDefaultEventLoggerFactory.create(
                appModuleParam, this.context, EventParamsConverter_Factory.create()));
    this.screenEventLogger =
        DoubleCheck.provider(
            AppModule_ProvideScreenEventLoggerFactory.create(
                appModuleParam, this.context, EventParamsConverter_Factory.create()));
    this.actionEventLogger =
        DoubleCheck.provider(
            AppModule_ProvideActionEventLoggerFactory.create(
                appModuleParam, this.context, EventParamsConverter_Factory.create()));
    this.campaignEventLogger =
        DoubleCheck.provider(
            AppModule_ProvideCampaignEventLoggerFactory.create(
                appModuleParam, this.context, EventParamsConverter_Factory.create()));
    this.userPropertyLogger =
        DoubleCheck.provider(
            AppModule_ProvideUserPropertyLoggerFactory.create(
                appModuleParam, this.context, EventParamsConverter_Factory.create()));
    // The order of the arguments is fixed by the factory's signature. The five loggers share one
    // type, so swapping two of them still compiles but routes events to the wrong logger.
    this.logEventUseCase =
        DoubleCheck.provider(
            LogEventUseCase_Factory.create(
                this.defaultEventLogger,
                this.screenEventLogger,
                this.actionEventLogger,
                this.campaignEventLogger,
                this.userPropertyLogger));
    // Preferences use both the database and the shared preferences. Gson is passed in for
    // serialising stored values.
    this.preferenceDataSourceImpl =
        DoubleCheck.provider(
            PreferenceDataSourceImpl_Factory.create(
                this.appDatabase, this.sharedPreferences, this.gson));
    this.preferenceDataSource =
        DoubleCheck.provider(
            AppModule_ProvidePreferenceDataSourceFactory.create(
                appModuleParam, this.preferenceDataSourceImpl));
    // This line is not wrapped in DoubleCheck, so each get() on this provider creates a new
    // instance. The memoized history data source on the next line calls it only once, which makes
    // that one instance effectively shared.
    this.historyDataSourceImpl = HistoryDataSourceImpl_Factory.create(this.appDatabase);
    this.historyDataSource =
        DoubleCheck.provider(
            AppModule_ProvideHistoryDataSourceFactory.create(
                appModuleParam, this.historyDataSourceImpl));
    this.feedApi =
        DoubleCheck.provider(AppModule_ProvideFeedApiFactory.create(appModuleParam, this.apiClient));
    // The parser takes no inputs and is memoized, so the home, topic and category feed sources
    // share one parser.
    this.articleParser = DoubleCheck.provider(ArticleParser_Factory.create());
    // The home feed source is the only feed source that takes the session store and the history
    // source. It needs both to be wired before this line.
    this.homeFeedDataSource =
        DoubleCheck.provider(
            HomeFeedDataSource_Factory.create(
                this.preferenceDataSource,
                this.historyDataSource,
                this.feedApi,
                this.articleMapper,
                this.articleParser,
                this.sessionStore));
    this.topicFeedDataSource =
        DoubleCheck.provider(
            TopicFeedDataSource_Factory.create(this.feedApi, this.articleMapper, this.articleParser));
    this.categoryFeedDataSource =
        DoubleCheck.provider(
            CategoryFeedDataSource_Factory.create(
                this.feedApi, this.preferenceDataSource, this.articleMapper, this.articleParser));
    // The read-history source is not memoized; a new one is made on each get(). Every such
    // instance wraps the same history data source.
    this.readHistoryDataSource = ReadHistoryDataSource_Factory.create(this.historyDataSource);
    // The feed repository also depends on the config repository and the shared memory cache. Both
    // must be assigned earlier in this method.
    this.feedRepositoryImpl =
        DoubleCheck.provider(
            FeedRepositoryImpl_Factory.create(
                this.configRepositoryImpl,
                this.homeFeedDataSource,
                this.topicFeedDataSource,
                this.categoryFeedDataSource,
                this.readHistoryDataSource,
                this.memoryCache));
    this.frontPageApi =
        DoubleCheck.provider(AppModule_ProvideFrontPageApiFactory.create(appModuleParam, this.apiClient));
    // The front-page source reuses the memory data source that also backs the article cache.
    // Changes to that store are visible to both.
    this.frontPageDataSource =
        DoubleCheck.provider(
            FrontPageDataSource_Factory.create(
                this.frontPageApi, this.memoryDataSource, this.preferenceDataSource));
    this.frontPageRepositoryImpl =
        DoubleCheck.provider(FrontPageRepositoryImpl_Factory.create(this.frontPageDataSource));
    this.frontPageRepository =
        DoubleCheck.provider(
            AppModule_ProvideFrontPageRepositoryFactory.create(
                appModuleParam, this.frontPageRepositoryImpl));
    this.tabApi =
        DoubleCheck.provider(AppModule_ProvideTabApiFactory.create(appModuleParam, this.apiClient));
    this.tabRemoteDataSource = DoubleCheck.provider(TabRemoteDataSource_Factory.create(this.tabApi));
    this.tabRepositoryImpl =
        DoubleCheck.provider(TabRepositoryImpl_Factory.create(this.tabRemoteDataSource));
    // Two tab providers exist side by side. The concrete one is used by the tabs use case and the
    // module-exposed one by the observe-tabs use case. Each is memoized separately.
    this.tabRepository =
        DoubleCheck.provider(
            AppModule_ProvideTabRepositoryFactory.create(appModuleParam, this.tabRepositoryImpl));
    this.sessionRepositoryImpl =
        DoubleCheck.provider(SessionRepositoryImpl_Factory.create(this.sessionStore));
    this.localDataStoreImpl =
        DoubleCheck.provider(LocalDataStoreImpl_Factory.create(this.appDatabase, this.gson));
    this.localDataStore =
        DoubleCheck.provider(
            AppModule_ProvideLocalDataStoreFactory.create(appModuleParam, this.localDataStoreImpl));
    // Clip storage goes through the local data store and the shared article mapper.
    this.clipDataSource =
        DoubleCheck.provider(ClipDataSource_Factory.create(this.localDataStore, this.articleMapper));
    this.clipRepositoryImpl = DoubleCheck.provider(ClipRepositoryImpl_Factory.create(this.clipDataSource));
    // The user-property use case wraps only the user-property logger. It is memoized, so every
    // article presenter gets the same instance.
    this.setUserPropertyUseCase =
        DoubleCheck.provider(SetUserPropertyUseCase_Factory.create(this.userPropertyLogger));
    this.relatedArticleApi =
        DoubleCheck.provider(
            AppModule_ProvideRelatedArticleApiFactory.create(appModuleParam, this.apiClient));
    this.relatedArticleDataSource =
        DoubleCheck.provider(
            RelatedArticleDataSource_Factory.create(this.articleMapper, this.relatedArticleApi));
    this.relatedArticleRepositoryImpl =
        DoubleCheck.provider(RelatedArticleRepositoryImpl_Factory.create(this.relatedArticleDataSource));
    this.relatedArticleRepository =
        DoubleCheck.provider(
            AppModule_ProvideRelatedArticleRepositoryFactory.create(
                appModuleParam, this.relatedArticleRepositoryImpl));
  }

  /**
   * The receiver gets the application-wide navigator as its action handler. The navigator is the
   * same memoized instance that activities and fragments receive.
   */
  private ActionBroadcastReceiver injectActionBroadcastReceiver(ActionBroadcastReceiver instance) {
    ActionReceiverInjector.setActionHandler(instance, activityNavigator.get());
    return instance;
  }

  /**
   * The application only receives the settings object, which is the same memoized instance given
   * to fragments and dialog presenters.
   */
  private NorretraPlusApplication injectNorretraPlusApplication(NorretraPlusApplication instance) {
    ApplicationInjector.injectAppSettings(instance, appSettings.get());
    return instance;
  }

  /**
   * A new activity component is created on each call. Providers scoped inside it live only as long
   * as that returned object. A null module fails right away with a NullPointerException instead of
   * failing later during wiring.
   */
  @Override
  public ActivityComponent newActivityComponent(ActivityModule activityModule) {
    Preconditions.checkNotNull(activityModule);
    return new ActivityComponentImpl(activityModule);
  }

  @Override
  public void injectApplication(NorretraPlusApplication application) {
    injectNorretraPlusApplication(application);
  }

  @Override
  public void injectReceiver(ActionBroadcastReceiver receiver) {
    injectActionBroadcastReceiver(receiver);
  }

  /**
   * Per-activity graph. Providers wrapped in DoubleCheck here return one instance per activity
   * component and can read the application-wide providers of the outer instance.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private Provider<LogRepository> logRepository;

    private Provider<ConfigRepository> configRepository;

    private Provider<AccountRepository> accountRepository;

    private Provider<SendLogUseCase> sendLogUseCase;

    private Provider<SaveLogUseCase> saveLogUseCase;

    private Provider<AnalyticsTracker> analyticsTracker;

    private Provider<ArticleRepository> articleRepository;

    private Provider<MainActivityHelper> mainActivityHelper;

    private Provider<InjectingActivity> injectingActivity;

    private Provider<com.google.android.gms.common.api.f_2> gmsApiClient;

    private Provider<GetReadArticlesUseCase> getReadArticlesUseCaseProvider;

    /**
     * Providers are wired in the constructor, so the component is fully ready before any inject
     * call.
     */
    private ActivityComponentImpl(ActivityModule activityModuleParam) {
      initialize(activityModuleParam);
    }

    /**
     * Repositories are re-exposed through the activity module, with the application-wide
     * implementation as input. Each gets its own per-activity memoized wrapper around that shared
     * implementation.
     */
    private void initialize(ActivityModule activityModuleParam) {
      this.logRepository =
          DoubleCheck.provider(
              ActivityModule_ProvideLogRepositoryFactory.create(
                  activityModuleParam, DaggerAppComponent.this.logRepositoryImpl));
      this.configRepository =
          DoubleCheck.provider(
              ActivityModule_ProvideConfigRepositoryFactory.create(
                  activityModuleParam, DaggerAppComponent.this.configRepositoryImpl));
      this.accountRepository =
          DoubleCheck.provider(
              ActivityModule_ProvideAccountRepositoryFactory.create(
                  activityModuleParam, DaggerAppComponent.this.accountRepositoryImpl));
      // These two log use cases are not memoized, so a new one is created on each get(). They must
      // be wired before the tracker that takes them as inputs.
      this.sendLogUseCase =
          SendLogUseCase_Factory.create(
              this.logRepository, this.configRepository, this.accountRepository);
      this.saveLogUseCase = SaveLogUseCase_Factory.create(this.logRepository);
      // One tracker per activity component. It is built from the application-wide tracker plus the
      // log send and save use cases, and every presenter created under this activity, including
      // its fragments, shares it.
      this.analyticsTracker =
          DoubleCheck.provider(
              AnalyticsTrackerFactory.create(
                  DaggerAppComponent.this.gaTracker, this.sendLogUseCase, this.saveLogUseCase));
      this.articleRepository =
          DoubleCheck.provider(
              ActivityModule_ProvideArticleRepositoryFactory.create(
                  activityModuleParam, DaggerAppComponent.this.articleRepositoryImpl));
      this.mainActivityHelper =
          DoubleCheck.provider(
              ActivityModule_ProvideMainActivityHelperFactory.create(activityModuleParam));
      // The activity provider is not memoized. The GMS API client that wraps it is memoized, so it
      // is built from the activity only once per component.
      this.injectingActivity = ActivityModule_ProvideActivityFactory.create(activityModuleParam);
      this.gmsApiClient =
          DoubleCheck.provider(
              ActivityModule_ProvideGmsApiClientFactory.create(
                  activityModuleParam, this.injectingActivity));
      // Kept as a provider, not a direct call, because the news feed presenter in the fragment
      // component takes providers as inputs.
      this.getReadArticlesUseCaseProvider =
          GetReadArticlesUseCase_Factory.create(this.articleRepository);
    }

    /**
     * All plain activities receive the same two members: the per-activity tracker under the
     * presenter injector and the application-wide navigator.
     */
    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private FrontPageArticleActivity injectFrontPageArticleActivity(
        FrontPageArticleActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private ImageViewerActivity injectImageViewerActivity(ImageViewerActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    /**
     * The main activity receives, on top of the common members, a new main presenter, the
     * per-activity helper and the memoized GMS API client. The common members are injected first.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      MainActivityInjector.setPresenter(instance, mainPresenter());
      MainActivityInjector.setHelper(instance, mainActivityHelper.get());
      MainActivityInjector.setGoogleApiClient(instance, gmsApiClient.get());
      return instance;
    }

    private NotificationFeedActivity injectNotificationFeedActivity(
        NotificationFeedActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private FragmentHostActivity injectFragmentHostActivity(FragmentHostActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private TopicNewsFeedActivity injectTopicNewsFeedActivity(TopicNewsFeedActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      ActivityFieldInjector.injectPresenter(instance, analyticsTracker.get());
      ActivityFieldInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
      return instance;
    }

    private GetArticleUseCase getArticleUseCase() {
      return GetArticleUseCase_Factory.newInstance(articleRepository.get());
    }

    private GetAccountStateUseCase getAccountStateUseCase() {
      return GetAccountStateUseCase_Factory.newInstance(accountRepository.get());
    }

    private GetAppSettingUseCase getAppSettingUseCase() {
      return GetAppSettingUseCase_Factory.newInstance(configRepository.get());
    }

    /**
     * Builds a new presenter on each call. The use cases are new objects too, but the
     * repositories, the event use case and the tracker they hold are shared memoized instances.
     */
    private MainPresenter mainPresenter() {
      return MainPresenter_Factory.newInstance(
          getAccountStateUseCase(),
          getArticleUseCase(),
          DaggerAppComponent.this.logEventUseCase.get(),
          checkReviewRequestUseCase(),
          getAppSettingUseCase(),
          getReadArticlesUseCase(),
          analyticsTracker.get());
    }

    private GetReadArticlesUseCase getReadArticlesUseCase() {
      return GetReadArticlesUseCase_Factory.newInstance(articleRepository.get());
    }

    private GetLaunchInfoUseCase getLaunchInfoUseCase() {
      return GetLaunchInfoUseCase_Factory.newInstance(configRepository.get());
    }

    /**
     * The review check combines launch info from the config repository with the login-state check.
     * Both are created fresh on each call.
     */
    private CheckReviewRequestUseCase checkReviewRequestUseCase() {
      return CheckReviewRequestUseCase_Factory.newInstance(
          getLaunchInfoUseCase(), checkLoginStateUseCase());
    }

    private Object checkLoginStateUseCase() {
      return CheckLoginStateUseCase_Factory.newInstance(
          accountRepository.get(), configRepository.get());
    }

    @Override
    public void injectImageViewer(ImageViewerActivity activity) {
      injectImageViewerActivity(activity);
    }

    /**
     * A new fragment component is created on each call. A null module fails right away with a
     * NullPointerException.
     */
    @Override
    public FragmentComponent fragmentComponentBuilder(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(fragmentModule);
    }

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
    public void injectBaseActivity(FragmentHostActivity activity) {
      injectFragmentHostActivity(activity);
    }

    @Override
    public void injectNotificationFeed(NotificationFeedActivity activity) {
      injectNotificationFeedActivity(activity);
    }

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
     * Per-fragment graph. Memoized providers here last as long as one fragment component, and the
     * graph can reach both the activity and application graphs.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<FeedRepository> feedRepository;

      private Provider<SessionRepository> sessionRepository;

      private Provider<GetNewsFeedUseCase> getNewsFeedUseCaseProvider;

      private Provider<LogNewsViewUseCase> logNewsViewUseCaseProvider;

      private Provider<MarkArticleReadUseCase> markArticleReadUseCaseProvider;

      private Provider<NewsFeedPresenter> newsFeedPresenter;

      private Provider<ClipRepository> clipRepository;

      /**
       * Providers are wired in the constructor, before any inject method can run.
       */
      private FragmentComponentImpl(FragmentModule fragmentModuleParam) {
        initialize(fragmentModuleParam);
      }

      private AddClipUseCase addClipUseCase() {
        return AddClipUseCase_Factory.newInstance(clipRepository.get());
      }

      /**
       * Every member here is new on each injection: scroll helper, presenters, pull-to-refresh
       * helper and binder factory. Only the navigator is a shared instance.
       */
      private CategoryFeedFragment injectCategoryFeedFragmentMembers(CategoryFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedFragmentInjector.injectScrollHelper(instance, new FeedScrollHelper());
        CategoryFeedFragmentInjector.injectPresenter(instance, categoryFeedPresenter());
        CategoryFeedFragmentInjector.injectImpressionPresenter(instance, impressionPresenter());
        CategoryFeedFragmentInjector.injectPullToRefreshHelper(instance, new PullToRefreshHelper());
        CategoryFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      /**
       * A new tab presenter is built on each injection. It mixes per-fragment repositories, the
       * per-activity tracker and application-wide settings.
       */
      private FeedTabPresenter feedTabPresenter() {
        return FeedTabPresenter_Factory.newInstance(
            getFrontPageFeedUseCase(),
            getFeedTabsUseCase(),
            ActivityComponentImpl.this.getArticleUseCase(),
            getTabsUseCase(),
            observeTabsUseCase(),
            getTabSettingUseCase(),
            getSessionUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            refreshFeedUseCase(),
            DaggerAppComponent.this.appSettings.get(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private ClipFeedFragment injectClipFeedFragmentMembers(ClipFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedFragmentInjector.injectScrollHelper(instance, new FeedScrollHelper());
        ClipFeedFragmentInjector.injectPresenter(instance, clipFeedPresenter());
        ClipFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private FeedbackPresenter feedbackPresenter() {
        return FeedbackPresenter_Factory.newInstance(ActivityComponentImpl.this.analyticsTracker.get());
      }

      private AccountDialogFragment injectAccountDialogFragmentMembers(
          AccountDialogFragment instance) {
        BaseDialogFragmentInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        AccountDialogFragmentInjector.injectPresenter(instance, accountDialogPresenter());
        return instance;
      }

      private FrontPageArticlePresenter frontPageArticlePresenter() {
        return FrontPageArticlePresenter_Factory.newInstance(
            ActivityComponentImpl.this.getArticleUseCase(),
            getFontSizeUseCase(),
            isPremiumUserUseCase(),
            getSubscriptionUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private FeedTabFragment injectFeedTabFragmentMembers(FeedTabFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedTabFragmentInjector.injectPresenter(instance, feedTabPresenter());
        return instance;
      }

      private RankingFeedPresenter rankingFeedPresenter() {
        return RankingFeedPresenter_Factory.newInstance(
            getRankingFeedUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            markArticleReadUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private FeedbackFragment injectFeedbackFragmentMembers(FeedbackFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedbackFragmentInjector.injectPresenter(instance, feedbackPresenter());
        return instance;
      }

      private GetFeedItemsUseCase getFeedItemsUseCase() {
        return GetFeedItemsUseCase_Factory.newInstance(feedRepository.get());
      }

      private FrontPageArticleFragment injectFrontPageArticleFragmentMembers(
          FrontPageArticleFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FrontPageArticleFragmentInjector.injectPresenter(instance, frontPageArticlePresenter());
        FrontPageArticleFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private GetPickupItemsUseCase getPickupItemsUseCase() {
        return GetPickupItemsUseCase_Factory.newInstance(feedRepository.get());
      }

      private RankingFeedFragment injectRankingFeedFragmentMembers(RankingFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedFragmentInjector.injectScrollHelper(instance, new FeedScrollHelper());
        RankingFeedFragmentInjector.injectPresenter(instance, rankingFeedPresenter());
        RankingFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private GetClipsUseCase getClipsUseCase() {
        return GetClipsUseCase_Factory.newInstance(clipRepository.get());
      }

      private ImageViewerFragment injectImageViewerFragmentMembers(ImageViewerFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ImageViewerFragmentInjector.injectPresenter(instance, imageViewerPresenter());
        return instance;
      }

      private GetRelatedArticlesUseCase getRelatedArticlesUseCase() {
        return GetRelatedArticlesUseCase_Factory.newInstance(
            DaggerAppComponent.this.relatedArticleRepository.get());
      }

      private NotificationFeedFragment injectNotificationFeedFragmentMembers(
          NotificationFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        NotificationFeedFragmentInjector.injectPresenter(instance, notificationFeedPresenter());
        NotificationFeedFragmentInjector.injectPullToRefreshHelper(instance, new PullToRefreshHelper());
        NotificationFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private GetCategoryFeedUseCase getCategoryFeedUseCase() {
        return GetCategoryFeedUseCase_Factory.newInstance(feedRepository.get());
      }

      private ReviewDialogFragment injectReviewDialogFragmentMembers(ReviewDialogFragment instance) {
        BaseDialogFragmentInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        ReviewDialogFragmentInjector.injectPresenter(instance, reviewDialogPresenter());
        return instance;
      }

      private GetLoginStatusUseCase getLoginStatusUseCase() {
        return GetLoginStatusUseCase_Factory.newInstance(
            ActivityComponentImpl.this.accountRepository.get());
      }

      /**
       * This presenter gets settings through member injection after it is built. The
       * reviewDialogPresenter() method always runs this step, so the settings are set before the
       * presenter is returned.
       */
      private ReviewDialogPresenter injectReviewDialogPresenter(ReviewDialogPresenter instance) {
        ReviewDialogPresenterInjector.injectAppSettings(
            instance, DaggerAppComponent.this.appSettings.get());
        return instance;
      }

      private GetTopicFeedUseCase getTopicFeedUseCase() {
        return GetTopicFeedUseCase_Factory.newInstance(feedRepository.get());
      }

      private SettingFragment injectSettingFragmentMembers(SettingFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        SettingFragmentInjector.injectPresenter(instance, settingPresenter());
        SettingFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private GetFontSizeUseCase getFontSizeUseCase() {
        return GetFontSizeUseCase_Factory.newInstance(
            ActivityComponentImpl.this.configRepository.get());
      }

      private SettingWebViewFragment injectSettingWebViewFragmentMembers(
          SettingWebViewFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        return instance;
      }

      private GetRankingFeedUseCase getRankingFeedUseCase() {
        return GetRankingFeedUseCase_Factory.newInstance(feedRepository.get());
      }

      private SplashFragment injectSplashFragmentMembers(SplashFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        SplashFragmentInjector.injectPresenter(instance, splashPresenter());
        return instance;
      }

      private MarkArticleReadUseCase markArticleReadUseCase() {
        return MarkArticleReadUseCase_Factory.newInstance(
            ActivityComponentImpl.this.articleRepository.get());
      }

      /**
       * Unlike the other feed fragments, this one gets its presenter from a memoized provider.
       * Injecting twice through the same fragment component therefore hands back the same
       * presenter.
       */
      private NewsFeedFragment injectNewsFeedFragmentMembers(NewsFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedFragmentInjector.injectScrollHelper(instance, new FeedScrollHelper());
        NewsFeedFragmentInjector.injectPresenter(instance, newsFeedPresenter.get());
        NewsFeedFragmentInjector.injectImpressionPresenter(instance, impressionPresenter());
        NewsFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private GetSessionUseCase getSessionUseCase() {
        return GetSessionUseCase_Factory.newInstance(sessionRepository.get());
      }

      private TopicNewsFeedFragment injectTopicNewsFeedFragmentMembers(
          TopicNewsFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        TopicNewsFeedFragmentInjector.injectPresenter(instance, topicNewsFeedPresenter());
        TopicNewsFeedFragmentInjector.injectPullToRefreshHelper(instance, new PullToRefreshHelper());
        TopicNewsFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private UpdateSessionUseCase updateSessionUseCase() {
        return UpdateSessionUseCase_Factory.newInstance(sessionRepository.get());
      }

      private PickupFeedFragment injectPickupFeedFragmentMembers(PickupFeedFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        FeedFragmentInjector.injectScrollHelper(instance, new FeedScrollHelper());
        PickupFeedFragmentInjector.injectPresenter(instance, pickupFeedPresenter());
        PickupFeedFragmentInjector.injectPullToRefreshHelper(instance, new PullToRefreshHelper());
        PickupFeedFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private GetArticleSettingUseCase getArticleSettingUseCase() {
        return GetArticleSettingUseCase_Factory.newInstance(
            ActivityComponentImpl.this.configRepository.get());
      }

      private TutorialDialogFragment injectTutorialDialogFragmentMembers(
          TutorialDialogFragment instance) {
        BaseDialogFragmentInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        TutorialDialogFragmentInjector.injectPresenter(instance, tutorialDialogPresenter());
        return instance;
      }

      private RemoveClipUseCase removeClipUseCase() {
        return RemoveClipUseCase_Factory.newInstance(clipRepository.get());
      }

      private InfoDialogFragment injectInfoDialogFragmentMembers(InfoDialogFragment instance) {
        BaseDialogFragmentInjector.injectNavigator(
            instance, DaggerAppComponent.this.activityNavigator.get());
        InfoDialogFragmentInjector.injectPresenter(instance, infoDialogPresenter());
        return instance;
      }

      private GetAccountInfoUseCase getAccountInfoUseCase() {
        return GetAccountInfoUseCase_Factory.newInstance(
            ActivityComponentImpl.this.accountRepository.get());
      }

      private GetTextSizeUseCase getTextSizeUseCase() {
        return GetTextSizeUseCase_Factory.newInstance(
            ActivityComponentImpl.this.configRepository.get());
      }

      private GetFeedTabsUseCase getFeedTabsUseCase() {
        return GetFeedTabsUseCase_Factory.newInstance(feedRepository.get());
      }

      private GetArticleFeedUseCase getArticleFeedUseCase() {
        return GetArticleFeedUseCase_Factory.newInstance(feedRepository.get());
      }

      private GetNextArticleUseCase getNextArticleUseCase() {
        return GetNextArticleUseCase_Factory.newInstance(feedRepository.get());
      }

      private GetTabSettingUseCase getTabSettingUseCase() {
        return GetTabSettingUseCase_Factory.newInstance(
            ActivityComponentImpl.this.configRepository.get());
      }

      private IsPremiumUserUseCase isPremiumUserUseCase() {
        return IsPremiumUserUseCase_Factory.newInstance(
            ActivityComponentImpl.this.accountRepository.get());
      }

      private GetPickupFeedUseCase getPickupFeedUseCase() {
        return GetPickupFeedUseCase_Factory.newInstance(feedRepository.get());
      }

      private GetArticleDetailUseCase getArticleDetailUseCase() {
        return GetArticleDetailUseCase_Factory.newInstance(
            ActivityComponentImpl.this.articleRepository.get());
      }

      private ImageViewerPresenter imageViewerPresenter() {
        return ImageViewerPresenter_Factory.newInstance(
            getFontSizeUseCase(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * App start-up combines the account, config and feed repositories with a new account-refresh
       * use case.
       */
      private InitializeAppUseCase initializeAppUseCase() {
        return InitializeAppUseCase_Factory.newInstance(
            ActivityComponentImpl.this.accountRepository.get(),
            ActivityComponentImpl.this.configRepository.get(),
            feedRepository.get(),
            refreshAccountUseCase());
      }

      private LogCategoryViewUseCase logCategoryViewUseCase() {
        return LogCategoryViewUseCase_Factory.newInstance(
            DaggerAppComponent.this.defaultEventLogger.get());
      }

      private LogFeedViewUseCase logFeedViewUseCase() {
        return LogFeedViewUseCase_Factory.newInstance(DaggerAppComponent.this.defaultEventLogger.get());
      }

      private LogPickupViewUseCase logPickupViewUseCase() {
        return LogPickupViewUseCase_Factory.newInstance(
            DaggerAppComponent.this.defaultEventLogger.get());
      }

      private RefreshFeedUseCase refreshFeedUseCase() {
        return RefreshFeedUseCase_Factory.newInstance(feedRepository.get());
      }

      private NotificationFeedPresenter notificationFeedPresenter() {
        return NotificationFeedPresenter_Factory.newInstance(
            getTopicFeedUseCase(),
            getFeedItemsUseCase(),
            DaggerAppComponent.this.logEventUseCase.get(),
            logFeedViewUseCase(),
            ActivityComponentImpl.this.getArticleUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            markArticleReadUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Uses the concrete tab repository, unlike observeTabsUseCase(), which goes through the
       * module-provided one.
       */
      private GetTabsUseCase getTabsUseCase() {
        return GetTabsUseCase_Factory.newInstance(DaggerAppComponent.this.tabRepositoryImpl.get());
      }

      private IsClippedUseCase isClippedUseCase() {
        return IsClippedUseCase_Factory.newInstance(clipRepository.get());
      }

      /**
       * The front page merges the front-page and feed repositories and logs through the default
       * event logger.
       */
      private GetFrontPageFeedUseCase getFrontPageFeedUseCase() {
        return GetFrontPageFeedUseCase_Factory.newInstance(
            DaggerAppComponent.this.frontPageRepository.get(),
            feedRepository.get(),
            DaggerAppComponent.this.defaultEventLogger.get());
      }

      /**
       * The impression use case takes no inputs, so each presenter gets its own new copy.
       */
      private ImpressionPresenter impressionPresenter() {
        return ImpressionPresenter_Factory.newInstance(LogImpressionUseCase_Factory.newInstance());
      }

      /**
       * Construction and member injection are chained so that callers never receive a presenter
       * without its settings.
       */
      private ReviewDialogPresenter reviewDialogPresenter() {
        return injectReviewDialogPresenter(
            ReviewDialogPresenter_Factory.newInstance(
                ActivityComponentImpl.this.analyticsTracker.get()));
      }

      private CompleteTutorialUseCase completeTutorialUseCase() {
        return CompleteTutorialUseCase_Factory.newInstance(sessionRepository.get());
      }

      private RefreshAccountUseCase refreshAccountUseCase() {
        return RefreshAccountUseCase_Factory.newInstance(
            ActivityComponentImpl.this.accountRepository.get());
      }

      private GetSubscriptionUseCase getSubscriptionUseCase() {
        return GetSubscriptionUseCase_Factory.newInstance(
            ActivityComponentImpl.this.accountRepository.get());
      }

      private SettingPresenter settingPresenter() {
        return SettingPresenter_Factory.newInstance(
            getAccountInfoUseCase(),
            refreshAccountUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private SplashPresenter splashPresenter() {
        return SplashPresenter_Factory.newInstance(
            initializeAppUseCase(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      private TopicNewsFeedPresenter topicNewsFeedPresenter() {
        return TopicNewsFeedPresenter_Factory.newInstance(
            getTopicFeedUseCase(),
            getFeedItemsUseCase(),
            DaggerAppComponent.this.logEventUseCase.get(),
            logFeedViewUseCase(),
            ActivityComponentImpl.this.getArticleUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            markArticleReadUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * Argument order follows the factory's signature. Many arguments share a use-case type
       * family, so adding or moving one must keep that same order. The four article log use cases
       * take no inputs and are created new here.
       */
      private ArticlePresenter articlePresenter() {
        return ArticlePresenter_Factory.newInstance(
            ActivityComponentImpl.this.getArticleUseCase(),
            getArticleDetailUseCase(),
            getArticleFeedUseCase(),
            getNextArticleUseCase(),
            isClippedUseCase(),
            addClipUseCase(),
            removeClipUseCase(),
            updateSessionUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            markArticleReadUseCase(),
            getTextSizeUseCase(),
            isPremiumUserUseCase(),
            getSubscriptionUseCase(),
            DaggerAppComponent.this.logEventUseCase.get(),
            LogArticleViewUseCase_Factory.newInstance(),
            LogArticleScrollUseCase_Factory.newInstance(),
            LogArticleShareUseCase_Factory.newInstance(),
            LogArticleClipUseCase_Factory.newInstance(),
            ActivityComponentImpl.this.analyticsTracker.get(),
            getArticleSettingUseCase(),
            DaggerAppComponent.this.setUserPropertyUseCase.get(),
            getRelatedArticlesUseCase());
      }

      private PickupFeedPresenter pickupFeedPresenter() {
        return PickupFeedPresenter_Factory.newInstance(
            getPickupFeedUseCase(),
            getPickupItemsUseCase(),
            DaggerAppComponent.this.logEventUseCase.get(),
            logPickupViewUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private ArticleWebViewPresenter articleWebViewPresenter() {
        return ArticleWebViewPresenter_Factory.newInstance(
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private TutorialDialogPresenter tutorialDialogPresenter() {
        return TutorialDialogPresenter_Factory.newInstance(
            completeTutorialUseCase(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      private ObserveTabsUseCase observeTabsUseCase() {
        return ObserveTabsUseCase_Factory.newInstance(DaggerAppComponent.this.tabRepository.get());
      }

      private InfoDialogPresenter infoDialogPresenter() {
        return InfoDialogPresenter_Factory.newInstance(ActivityComponentImpl.this.analyticsTracker.get());
      }

      private CategoryFeedPresenter categoryFeedPresenter() {
        return CategoryFeedPresenter_Factory.newInstance(
            getCategoryFeedUseCase(),
            getFeedItemsUseCase(),
            DaggerAppComponent.this.logEventUseCase.get(),
            logCategoryViewUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            markArticleReadUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      /**
       * The feed and session repositories are wired first because the news feed use case below
       * takes the feed provider. The clip repository has no dependents inside this method, so its
       * place at the end is free.
       */
      private void initialize(FragmentModule fragmentModuleParam) {
        this.feedRepository =
            DoubleCheck.provider(
                FragmentModule_ProvideFeedRepositoryFactory.create(
                    fragmentModuleParam, DaggerAppComponent.this.feedRepositoryImpl));
        this.sessionRepository =
            DoubleCheck.provider(
                FragmentModule_ProvideSessionRepositoryFactory.create(
                    fragmentModuleParam, DaggerAppComponent.this.sessionRepositoryImpl));
        // These use-case providers are not memoized; the presenter below keeps them and can draw
        // new instances from them.
        this.getNewsFeedUseCaseProvider = GetNewsFeedUseCase_Factory.create(this.feedRepository);
        this.logNewsViewUseCaseProvider =
            LogNewsViewUseCase_Factory.create(DaggerAppComponent.this.defaultEventLogger);
        this.markArticleReadUseCaseProvider =
            MarkArticleReadUseCase_Factory.create(ActivityComponentImpl.this.articleRepository);
        // The only presenter memoized at fragment scope. It takes providers rather than instances,
        // so its use cases are resolved when the presenter is first created.
        this.newsFeedPresenter =
            DoubleCheck.provider(
                NewsFeedPresenter_Factory.create(
                    this.getNewsFeedUseCaseProvider,
                    DaggerAppComponent.this.logEventUseCase,
                    this.logNewsViewUseCaseProvider,
                    LogFeedScrollUseCase_Factory.create(),
                    LogFeedRefreshUseCase_Factory.create(),
                    ActivityComponentImpl.this.getReadArticlesUseCaseProvider,
                    this.markArticleReadUseCaseProvider,
                    ActivityComponentImpl.this.analyticsTracker));
        this.clipRepository =
            DoubleCheck.provider(
                FragmentModule_ProvideClipRepositoryFactory.create(
                    fragmentModuleParam, DaggerAppComponent.this.clipRepositoryImpl));
      }

      private ClipFeedPresenter clipFeedPresenter() {
        return ClipFeedPresenter_Factory.newInstance(
            getClipsUseCase(),
            ActivityComponentImpl.this.getReadArticlesUseCase(),
            ActivityComponentImpl.this.analyticsTracker.get());
      }

      private ArticleFragment injectArticleFragmentMembers(ArticleFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ArticleFragmentInjector.injectPresenter(instance, articlePresenter());
        ArticleFragmentInjector.injectBinderFactory(instance, new BinderFactory<>());
        return instance;
      }

      private AccountDialogPresenter accountDialogPresenter() {
        return AccountDialogPresenter_Factory.newInstance(
            getLoginStatusUseCase(), ActivityComponentImpl.this.analyticsTracker.get());
      }

      private ArticleWebViewFragment injectArticleWebViewFragmentMembers(
          ArticleWebViewFragment instance) {
        BaseFragmentInjector.injectNavigator(instance, DaggerAppComponent.this.activityNavigator.get());
        ArticleWebViewFragmentInjector.injectPresenter(instance, articleWebViewPresenter());
        return instance;
      }

      @Override
      public void injectClipFeed(ClipFeedFragment instance) {
        injectClipFeedFragmentMembers(instance);
      }

      @Override
      public void injectPickupFeed(PickupFeedFragment instance) {
        injectPickupFeedFragmentMembers(instance);
      }

      @Override
      public void injectSettingWebViewFragment(SettingWebViewFragment instance) {
        injectSettingWebViewFragmentMembers(instance);
      }

      @Override
      public void injectFrontPageArticleFragment(FrontPageArticleFragment instance) {
        injectFrontPageArticleFragmentMembers(instance);
      }

      @Override
      public void injectTopicNewsFeedFragment(TopicNewsFeedFragment instance) {
        injectTopicNewsFeedFragmentMembers(instance);
      }

      @Override
      public void injectCategoryFeed(CategoryFeedFragment instance) {
        injectCategoryFeedFragmentMembers(instance);
      }

      @Override
      public void injectFeedbackFragment(FeedbackFragment instance) {
        injectFeedbackFragmentMembers(instance);
      }

      @Override
      public void injectNotificationFeedFragment(NotificationFeedFragment instance) {
        injectNotificationFeedFragmentMembers(instance);
      }

      @Override
      public void injectNewsFeed(NewsFeedFragment instance) {
        injectNewsFeedFragmentMembers(instance);
      }

      @Override
      public void injectRankingFeed(RankingFeedFragment instance) {
        injectRankingFeedFragmentMembers(instance);
      }

      @Override
      public void injectFeedTabFragment(FeedTabFragment instance) {
        injectFeedTabFragmentMembers(instance);
      }

      @Override
      public void injectArticleWebViewFragment(ArticleWebViewFragment instance) {
        injectArticleWebViewFragmentMembers(instance);
      }

      @Override
      public void injectSettingFragment(SettingFragment instance) {
        injectSettingFragmentMembers(instance);
      }

      @Override
      public void injectArticleFragment(ArticleFragment instance) {
        injectArticleFragmentMembers(instance);
      }

      @Override
      public void injectImageViewerFragment(ImageViewerFragment instance) {
        injectImageViewerFragmentMembers(instance);
      }

      @Override
      public void injectAccountDialog(AccountDialogFragment instance) {
        injectAccountDialogFragmentMembers(instance);
      }

      @Override
      public void injectReviewDialogFragment(ReviewDialogFragment instance) {
        injectReviewDialogFragmentMembers(instance);
      }

      @Override
      public void injectInfoDialog(InfoDialogFragment instance) {
        injectInfoDialogFragmentMembers(instance);
      }

      @Override
      public void injectTutorialDialogFragment(TutorialDialogFragment instance) {
        injectTutorialDialogFragmentMembers(instance);
      }

      @Override
      public void injectSplashFragment(SplashFragment instance) {
        injectSplashFragmentMembers(instance);
      }
    }
  }

  /**
   * Collects the single required module before building the component.
   */
  public static final class Builder {
    private AppModule appModule;

    private Builder() {
    }

    /**
     * Rejects null right away with a NullPointerException, so a missing module is caught where it
     * is passed in.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws IllegalStateException if appModule(...) was never called, so a component is never
     * built without its module.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
