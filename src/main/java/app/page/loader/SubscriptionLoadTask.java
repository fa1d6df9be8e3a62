package app.page.loader;

import app.news.model.FrontPageBanner;
import app.news.store.ArticleInfo;

import rx.Observable;
import rx.Subscriber;

public class SubscriptionLoadTask extends BaseRequest<FrontPageBanner> {

    private final ArticleInfo articleInfo;

    SubscriptionLoadTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    private void emitBanner(Subscriber e){

        final FrontPageBanner frontPageBanner = new FrontPageBanner();
        // Banner URL comes from getImageUrl and link URL from getAuthor. Both are read each time
        // emitBanner runs.
        frontPageBanner.setBannerUrl(articleInfo.getImageUrl());
        frontPageBanner.setBannerLinkUrl(articleInfo.getAuthor());
        e.onNext(frontPageBanner);
        e.onCompleted();
    }

    @Override
    protected Observable<FrontPageBanner> createObservable(){
        return Observable.create(
                this::emitBanner
        );
    }
}
