package app.page.loader;

import app.news.store.ArticleInfo;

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
        return this.articleInfo.loadDetail()
                .subscribeOn(Schedulers.io());
    }
}
