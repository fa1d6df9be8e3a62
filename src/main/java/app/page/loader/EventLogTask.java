/*
 * Records one event. createObservable puts the remote config's composition id, the session id and
 * device iid from the account store, the current UTC time and the caller's params into an
 * EventData. It then hands that EventData to EventLogRepository.saveEvent. setParams must be
 * called before createObservable.
 */
package app.page.loader;

import app.news.model.EventData;
import app.news.store.AccountStore;
import app.news.store.RemoteConfigSource;
import app.news.store.EventLogRepository;

import java.util.Map;

import jp.co.norretra.norretra_plus.presentation.util.DateFormatter;
import rx.Observable;

public class EventLogTask extends BaseRequest<Void> {

    private EventLogRepository eventLogRepository;

    private RemoteConfigSource remoteConfig;

    private AccountStore accountStore;

    private Map<String, Object> params;

    EventLogTask(EventLogRepository eventLogRepository, RemoteConfigSource remoteConfig, AccountStore accountStore){
        this.eventLogRepository = eventLogRepository;
        this.remoteConfig = remoteConfig;
        this.accountStore = accountStore;
    }


    @Override
    protected Observable<Void> createObservable(){
        // Without params, an IllegalArgumentException is handed to Observable.error rather than thrown here.
        if(this.params == null){
            return Observable.error(
                    new IllegalArgumentException("params must not be null")
            );
        }

        // These reads happen when createObservable is called, so the event keeps the values of
        // that moment even if the returned observable is subscribed later.
        EventData eventData = new EventData();
        eventData.setCompositionId(remoteConfig.getCompositionId());
        eventData.setSid(this.accountStore.getSessionId());
        // Long division by 1000 turns milliseconds into whole seconds and drops the remainder, so
        // 1234567 ms becomes 1234.
        eventData.setTimestamp(DateFormatter.utcCalendar().getTimeInMillis() / 1000L);
        eventData.setIid(accountStore.getDeviceInfo().getIid());
        eventData.setParams(this.params);

        return this.eventLogRepository.saveEvent(eventData);
    }

    /**
     * Returns this so a caller can set params and go on with the same task; the map reference is
     * stored as given.
     */
    public EventLogTask setParams(Map<String, Object> params){
        this.params = params;
        return this;
    }
}
