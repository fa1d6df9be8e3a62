package app.news.store;

import app.news.model.ChangeCollection;
import app.news.model.ChangeList;
import rx.Observable;

/**
 * Channel sections and settings; implemented by app.auth.session.TopicRepositoryImpl.
 */
public interface AccountSource {
    Observable<ChangeCollection> getSections();

    Observable<ChangeList> getSettings();
}
