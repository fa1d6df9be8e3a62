/*
 * Holds the single activity a graph is built for and supplies activity-level objects.
 * provideCustomTabLauncher gives a new CustomTabLauncher per call, and provideApiClient gives a
 * GoogleApiClient bound to an activity. The four bind methods hand each Impl back unchanged as its
 * store or source interface. The provider classes call these package-private methods, passing in
 * inputs they took from other providers.
 */
package jp.co.norretra.norretra_plus.presentation.di2;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.api.GoogleApiClient;

import app.auth.session.AccountStoreImpl;
import app.auth.session.ArticleRepositoryImpl;
import app.auth.session.EventLogRepositoryImpl;
import app.auth.session.RemoteConfigSourceImpl;
import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.ArticleStore;
import app.news.store.EventLogRepository;
import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;
import jp.co.norretra.norretra_plus.presentation.view.activity.InjectingActivity;

public class ActivityModule {

    private final InjectingActivity activity;

    public ActivityModule(final InjectingActivity activity) {
        this.activity = activity;
    }

    public InjectingActivity getActivity() {
        return activity;
    }

    CustomTabLauncher provideCustomTabLauncher() {
        return new CustomTabLauncher();
    }

    ArticleStore bindArticleStore(final ArticleRepositoryImpl repository) {
        return repository;
    }

    EventLogRepository bindEventLogRepository(final EventLogRepositoryImpl repository) {
        return repository;
    }

    /**
     * Uses the activity passed in, not the held field. enableAutoManage ties connecting and
     * disconnecting the client to that activity's lifecycle.
     */
    GoogleApiClient provideApiClient(
            final InjectingActivity activity) {
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity,
                   connectionResult -> {

                   })
                .addApi(AppInvite.API)
                .build();
    }

    AccountStore bindAccountStore(final AccountStoreImpl accountStore) {
        return accountStore;
    }

    RemoteConfigSource bindRemoteConfigSource(final RemoteConfigSourceImpl source) {
        return source;
    }
}
