/*
 * Static factory that lets callers outside the package build a ConfigSyncTask with its four
 * collaborators.
 */
package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.FeedRepository;

public final class ConfigSyncTaskProvider {
    public static ConfigSyncTask create(AccountStore accountStore, RemoteConfigSource remoteConfig, FeedRepository feedRepository, PushTopicTask pushTopicTask) {
        return new ConfigSyncTask(accountStore, remoteConfig, feedRepository, pushTopicTask);
    }
}
