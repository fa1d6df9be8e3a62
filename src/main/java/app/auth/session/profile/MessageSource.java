/*
 * Contract for loading a collection of messages as one observable.
 */
package app.auth.session.profile;

import app.news.model.MessageCollection;
import rx.Observable;

public interface MessageSource {
    Observable<MessageCollection> load();
}
