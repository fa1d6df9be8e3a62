package app.page.loader;

import app.news.store.EventLogRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

/**
 * Polls stored drafts every 10 seconds and posts any non-empty batch. The stream never completes
 * on its own.
 */
public class EventLogUploadTask extends BaseRequest<Void> {

    private EventLogRepository eventLogRepository;

    EventLogUploadTask(EventLogRepository eventLogRepository){
        this.eventLogRepository = eventLogRepository;
    }

    /**
     * The tick value is ignored. Every tick re-reads all drafts.
     */
    private Observable<List<Map<String, Object>>> loadEvents(Long tick){
        return this.eventLogRepository.loadEvents();
    }

    private Observable<Void> postEvents(List drafts){
        return this.eventLogRepository.postEvents(drafts);
    }


    /**
     * After any error, retryWhen waits 10 seconds and resubscribes, which restarts the interval
     * with an immediate first tick.
     */
    @Override
    protected Observable<Void> createObservable(){
        // The 10-second value appears in the polling call and in the error handler. The predicate
        // keeps empty draft lists from reaching postEvents.
        return Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .flatMap(this::loadEvents)
                .filter(drafts -> !drafts.isEmpty())
                .flatMap(this::postEvents)
                .retryWhen(err -> err.flatMap(err2 -> Observable.timer(10L, TimeUnit.SECONDS)))
                ;
    }
}
