package app.page.loader;

import app.news.model.AdResponse;
import app.news.model.DeviceInfoEntity;
import app.news.store.AccountStore;
import app.news.store.ArticleInfo;
import app.news.store.FeedRepository;

import java.util.concurrent.Executors;

import k.d_2;
import k.s.a;

public class ConfigSyncTask extends BaseRequest<Void> {

    private final FeedRepository feedRepository;

    private final AccountStore accountStore;

    private final ArticleInfo articleInfo;

    private final PushTopicTask pushTopicTask;

    /**
     * Package-private and built through ConfigSyncTaskProvider, which passes the same four
     * dependencies.
     */
    ConfigSyncTask(AccountStore accountStore, ArticleInfo articleInfo, FeedRepository feedRepository, PushTopicTask pushTopicTask){
        this.accountStore = accountStore;
        this.articleInfo = articleInfo;
        this.feedRepository = feedRepository;
        this.pushTopicTask = pushTopicTask;
    }

    /**
     * A new single-thread executor is created on every call.
     */
    private d_2 syncAccount(DeviceInfoEntity in){
        return this.accountStore.syncAccount(in).G(
                a.b(
                        Executors.newSingleThreadExecutor()
                )
        );
    }

    /**
     * The incoming device info is ignored. Only the detail load matters at this step.
     */
    private d_2 loadArticleDetail(DeviceInfoEntity in){
        return this.articleInfo.loadDetail().G(
                a.b(
                        Executors.newSingleThreadExecutor()
                )
        );
    }


    private d_2 enablePushTopic(AdResponse in){
        // Sets the shared PushTopicTask to enabled before building its observable. The flag stays
        // true on that instance for later users.
        return this.pushTopicTask.setEnabled(true).createObservable();
    }

    private void markEnabled(Void in){
        this.accountStore.setEnabled(true);
    }

    @Override
    protected d_2<Void> createObservable(){
        // currentUser is obtained once, when this observable is built, and not again when its step
        // in the chain is reached.
        final d_2 currentUser = feedRepository.getCurrentUser();
        return this.accountStore.fetchName().t(this.accountStore::findAccount)
                .l(this::syncAccount)
                .l(this::loadArticleDetail)
                .l(ignore->currentUser.G(a.b(Executors.newSingleThreadExecutor())))
                .l(this::enablePushTopic)
                .g(this::markEnabled)
                ;
    }
}
