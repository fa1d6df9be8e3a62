/*
 * Emits one FrontPageBanner built from two remote config values, then completes. The work runs in
 * the Observable.create callback, so nothing is read until something subscribes.
 */
package app.page.loader;

import app.news.model.FrontPageBanner;
import app.news.store.RemoteConfigSource;

import rx.Observable;
import rx.Subscriber;

public class FrontPageBannerTask extends BaseRequest<FrontPageBanner> {

    private final RemoteConfigSource remoteConfig;

    FrontPageBannerTask(RemoteConfigSource remoteConfig){
        this.remoteConfig = remoteConfig;
    }

    private void emitBanner(Subscriber e){

        final FrontPageBanner frontPageBanner = new FrontPageBanner();
        // Banner URL comes from getFrontPageBanner and link URL from getFrontPageBannerLink. Both are read each time
        // emitBanner runs.
        frontPageBanner.setBannerUrl(remoteConfig.getFrontPageBanner());
        frontPageBanner.setBannerLinkUrl(remoteConfig.getFrontPageBannerLink());
        // Exactly one banner is sent, with no check on whether either URL is null or empty.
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
