package app.page.loader;

import app.news.store.ArticleInfo;

import java.util.concurrent.Executors;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Detail load only. The same loadDetail call also appears in ConfigSyncTask and TopicChangeTask.
 */
public class AdLoadTask extends BaseRequest<Void> {

    private final ArticleInfo articleInfo;

    AdLoadTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    @Override
    protected Observable<Void> createObservable(){
        // A new single-thread executor is created each time the observable is built.
        return this.articleInfo.loadDetail()
                .subscribeOn(
                        Schedulers.from(
                                Executors.newSingleThreadExecutor()
                        )
                );
    }
}
