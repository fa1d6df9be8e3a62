/*
 * Builds the app-wide objects from the application instance: preferences, Gson, Firebase and
 * analytics handles, a Retrofit client and the API interfaces it creates, a native ad pool, and
 * interface bindings for the stores and repositories. provideRetrofit needs Settings for its
 * interceptor, and every API provider takes that Retrofit as its input. Most providers build a new
 * object on each call, so any sharing depends on how their callers cache the results.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import app.ad.queue.ConcurrentAdQueue;
import app.ad.store.ArticleCache;
import app.ad.store.MapArticleCache;
import app.ad.sync.AdChangeFilter;
import app.ad.sync.DiffState;
import app.ad.sync.MemoryAdSyncState;
import app.auth.session.AdBatchLoader;
import app.auth.session.ItemListLoader;
import app.auth.session.ReadHistoryRepositoryImpl;
import app.auth.session.DiffSourceImpl;
import app.auth.session.profile.ads.AdSourceSelector;
import app.cache.db.LocalStore;
import app.cache.db.LocalStoreImpl;
import app.data.composition.CompositionRepository;
import app.data.composition.CompositionRepositoryImpl;
import app.data.composition.ItemRepository;
import app.data.composition.ItemRepositoryImpl;
import app.data.event.EventRepository;
import app.data.event.EventRepositoryImpl;
import app.local.Settings;
import app.news.store.DiffSource;
import app.news.store.ArticleFeed;
import app.news.store.NoticeStore;
import app.news.store.NativeAdPool;
import app.remote.AdsLoader;
import app.remote.ArticleApi;
import app.remote.ChannelApi;
import app.remote.DiffApi;
import app.remote.FeedApi;
import app.remote.InitializeApi;
import app.remote.InstallationIdInterceptor;
import app.remote.LogApi;
import app.remote.MessagesApi;
import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings: one instance per process, built with the application and handed to
 * DaggerAppComponent's builder. The per-activity bindings are in {@link ActivityModule}. The methods
 * the di2 factories call are package-private; the public ones are called by the component itself.
 */
public class ApplicationModule {

    /**
     * A placeholder tracking id, and Google's published test ad unit for native ads.
     */
    private static final String GA_TRACKING_ID = "UA-00000000-1";

    /**
     * Passed to AdsLoader in provideNativeAdPool as the unit its native ads are requested from.
     */
    private static final String NATIVE_AD_UNIT_ID = "ca-app-pub-3940256099942544/2247696110";

    /**
     * Serves both as the Context that provideContext returns and as the source of the string
     * resources read below.
     */
    private final NorretraPlusApplication application;

    /**
     * Starts the default FirebaseApp, which the Firebase services provided here need.
     */
    public ApplicationModule(final NorretraPlusApplication application) {
        this.application = application;
        // Runs at construction, before any provider can be called. FirebaseAuth.getInstance and
        // FirebaseRemoteConfig.getInstance throw IllegalStateException when no default app exists.
        FirebaseApp.initializeApp(application);
    }

    public Context provideContext() {
        return application;
    }

    /**
     * One preferences file for the whole app, the same one the default preference screens use.
     */
    SharedPreferences provideSharedPreferences() {
        // For a package named com.example.app this opens com.example.app_preferences. MODE_PRIVATE
        // limits the file to this app's user id.
        return application.getSharedPreferences(
                application.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    Gson provideGson() {
        // Each call returns a new Gson with default settings. provideRetrofit calls this method
        // itself, so it gets its own instance.
        return new Gson();
    }

    ActivityNavigator provideActivityNavigator() {
        // Returns a new navigator on each call. ActivityNavigatorProvider reaches this method
        // through its module and null-checks the result.
        return new ActivityNavigator();
    }

    Tracker provideGaTracker() {
        // GoogleAnalytics.getInstance returns the process-wide analytics object, but newTracker
        // creates a new Tracker on every call.
        return GoogleAnalytics.getInstance(application).newTracker(GA_TRACKING_ID);
    }

    FirebaseAuth provideFirebaseAuth() {
        // Returns the auth instance of the default FirebaseApp started in the constructor.
        return FirebaseAuth.getInstance();
    }

    /**
     * Values not fetched yet fall back to the bundled defaults.
     */
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // getInstance returns the default app's singleton config, so these defaults apply to every
        // holder of it. Each call sets them again.
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        return config;
    }

    /**
     * Every request carries the api key, and all but initialize the stored installation id.
     */
    Retrofit provideRetrofit(Settings settings) {
        // Builds a new client on each call with one application interceptor. No timeouts are set,
        // so OkHttp's defaults apply.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new InstallationIdInterceptor(settings,
                        application.getString(R.string.api_key)))
                .build();
        // baseUrl throws IllegalArgumentException unless the resource ends in a slash. The Gson
        // converter maps JSON bodies onto the model classes, and the RxJava adapter lets API
        // methods return rx.Observable.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(provideGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    InitializeApi provideInitializeApi(Retrofit retrofit) {
        // retrofit.create returns a proxy that turns each annotated interface method into an HTTP
        // call. The API providers below all work the same way.
        return retrofit.create(InitializeApi.class);
    }

    ChannelApi provideChannelApi(Retrofit retrofit) {
        return retrofit.create(ChannelApi.class);
    }

    MessagesApi provideMessagesApi(Retrofit retrofit) {
        return retrofit.create(MessagesApi.class);
    }

    public LogApi provideLogApi(Retrofit retrofit) {
        return retrofit.create(LogApi.class);
    }

    public ArticleApi provideArticleApi(Retrofit retrofit) {
        return retrofit.create(ArticleApi.class);
    }

    public FeedApi provideFeedApi(Retrofit retrofit) {
        return retrofit.create(FeedApi.class);
    }

    public DiffApi provideDiffApi(Retrofit retrofit) {
        return retrofit.create(DiffApi.class);
    }

    /**
     * A pool of native ads with its own queue; each call builds a new pool.
     */
    NativeAdPool provideNativeAdPool(Context context, ConcurrentAdQueue queue) {
        // Wires the given queue and an AdsLoader for the native unit into an AdSourceSelector,
        // which AdBatchLoader then wraps as the pool.
        return new AdBatchLoader(new AdSourceSelector(queue, new AdsLoader(context, NATIVE_AD_UNIT_ID)));
    }

    public AdChangeFilter provideDiffFilter(DiffState diffState) {
        // Builds a new filter on each call over the DiffState it receives. bindDiffState exposes
        // MemoryAdSyncState under that type.
        return new AdChangeFilter(diffState);
    }

    ArticleFeed bindArticleFeed(ItemListLoader loader) {
        // This and the other bind methods return their argument unchanged, exposing an
        // implementation under its interface type. Switching implementations means changing the
        // parameter type.
        return loader;
    }

    NoticeStore bindNoticeStore(ReadHistoryRepositoryImpl repository) {
        return repository;
    }

    public EventRepository bindEventRepository(EventRepositoryImpl repository) {
        return repository;
    }

    public ArticleCache bindArticleCache(MapArticleCache store) {
        return store;
    }

    public DiffState bindDiffState(MemoryAdSyncState diffState) {
        return diffState;
    }

    public CompositionRepository bindCompositionRepository(CompositionRepositoryImpl repository) {
        return repository;
    }

    public ItemRepository bindItemRepository(ItemRepositoryImpl repository) {
        return repository;
    }

    public DiffSource bindDiffSource(DiffSourceImpl source) {
        return source;
    }

    public LocalStore bindLocalStore(LocalStoreImpl store) {
        return store;
    }
}
