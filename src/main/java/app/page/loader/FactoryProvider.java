package app.page.loader;

import app.news.store.AccountStore;
import app.news.store.ArticleInfo;
import app.news.store.OfflineStore;

import javax.inject.Provider;

public final class FactoryProvider implements Provider<TopicRequestTask> {
    /**
     * Holds providers rather than instances, so each get() asks them again and builds a fresh
     * TopicRequestTask.
     */
    public FactoryProvider(Provider<OfflineStore> offlineStoreProvider, Provider<ArticleInfo> articleInfoProvider, Provider<AccountStore> accountStoreProvider) {
        this.offlineStoreProvider = offlineStoreProvider;
        this.articleInfoProvider = articleInfoProvider;
        this.accountStoreProvider = accountStoreProvider;
    }
    public static FactoryProvider create(Provider<OfflineStore> offlineStoreProvider, Provider<ArticleInfo> articleInfoProvider, Provider<AccountStore> accountStoreProvider) {
        return new FactoryProvider(offlineStoreProvider, articleInfoProvider, accountStoreProvider);
    }

    @Override
    public TopicRequestTask get() {
        return newInstance(offlineStoreProvider.get(), articleInfoProvider.get(), accountStoreProvider.get());
    }

    /**
     * Builds the task from already resolved dependencies. The result has no params set.
     */
    public static TopicRequestTask newInstance(OfflineStore offlineStore, ArticleInfo articleInfo, AccountStore accountStore) {
        return new TopicRequestTask(offlineStore, articleInfo, accountStore);
    }

    private final Provider<OfflineStore> offlineStoreProvider;
    private final Provider<ArticleInfo> articleInfoProvider;
    private final Provider<AccountStore> accountStoreProvider;
}
