package app.page.loader;

import app.news.model.FrontPageBanner;
import app.news.store.ArticleInfo;

import k.d_2;
import k.j_2;

public class SubscriptionLoadTask extends BaseRequest<FrontPageBanner> {

    private final ArticleInfo articleInfo;

    SubscriptionLoadTask(ArticleInfo articleInfo){
        this.articleInfo = articleInfo;
    }

    private void emitBanner(j_2 e){

        final FrontPageBanner frontPageBanner = new FrontPageBanner();
        // Banner URL comes from getImageUrl and link URL from getAuthor. Both are read each time
        // emitBanner runs.
        frontPageBanner.setBannerUrl(articleInfo.getImageUrl());
        frontPageBanner.setBannerLinkUrl(articleInfo.getAuthor());
        e.e(frontPageBanner);
        e.b();
    }

    @Override
    protected d_2<FrontPageBanner> createObservable(){
        return d_2.c(
                this::emitBanner
        );
    }
}
