package app.page.loader;

import app.news.store.ArticleInfo;

import java.util.concurrent.Executors;

import k.d_2;
import k.s.a;

/**
 * Detail load only. The same loadDetail call also appears in ConfigSyncTask and TopicChangeTask.
 */
public class AdLoadTask extends BaseRequest<Void> {

    private final ArticleInfo articleInfo;

    AdLoadTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    @Override
    protected d_2<Void> createObservable(){
        // A new single-thread executor is created each time the observable is built.
        return this.articleInfo.loadDetail()
                .G(
                        a.b(
                                Executors.newSingleThreadExecutor()
                        )
                );
    }
}
