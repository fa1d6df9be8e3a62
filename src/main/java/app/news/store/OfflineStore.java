package app.news.store;

import app.news.model.EventData;
import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * Event log drafts kept locally and sent in bulk; implemented by
 * app.auth.session.EventLogRepositoryImpl.
 */
public interface OfflineStore {
    Observable<List<Map<String, Object>>> getDrafts();

    Observable<Void> saveDraft(EventData articleDraftModel);

    Observable<Void> saveDrafts(List<Map<String, Object>> list);
}
