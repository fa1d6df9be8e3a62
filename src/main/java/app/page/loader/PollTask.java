package app.page.loader;

import app.news.store.OfflineStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

import k.d_2;

public class PollTask extends BaseRequest<Void> {

    private OfflineStore offlineStore;

    PollTask(OfflineStore offlineStore){
        this.offlineStore = offlineStore;
    }

    /**
     * The tick value is ignored. Every tick re-reads all drafts.
     */
    private d_2 fetchDrafts(Long tick){
        return this.offlineStore.getDrafts();
    }

    private d_2 persistDrafts(List drafts){
        return this.offlineStore.saveDrafts(drafts);
    }


    @Override
    protected d_2<Void> createObservable(){
        // The 10-second value appears in the polling call and in the error handler. The predicate
        // keeps empty draft lists from reaching persistDrafts.
        return d_2.p(0L, 10L, TimeUnit.SECONDS)
                .l(this::fetchDrafts)
                .j(drafts -> !drafts.isEmpty())
                .l(this::persistDrafts)
                .z(err -> err.l(err2 -> d_2.L(10L, TimeUnit.SECONDS)))
                ;
    }
}
