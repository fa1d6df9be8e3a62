package app.page.loader;

import app.news.store.OfflineStore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class PollTask extends BaseRequest<Void> {

    private OfflineStore offlineStore;

    PollTask(OfflineStore offlineStore){
        this.offlineStore = offlineStore;
    }

    /**
     * The tick value is ignored. Every tick re-reads all drafts.
     */
    private Observable<List<Map<String, Object>>> fetchDrafts(Long tick){
        return this.offlineStore.getDrafts();
    }

    private Observable<Void> persistDrafts(List drafts){
        return this.offlineStore.saveDrafts(drafts);
    }


    @Override
    protected Observable<Void> createObservable(){
        // The 10-second value appears in the polling call and in the error handler. The predicate
        // keeps empty draft lists from reaching persistDrafts.
        return Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .flatMap(this::fetchDrafts)
                .filter(drafts -> !drafts.isEmpty())
                .flatMap(this::persistDrafts)
                .retryWhen(err -> err.flatMap(err2 -> Observable.timer(10L, TimeUnit.SECONDS)))
                ;
    }
}
