/*
 * Adapts MessagesApi to MessageSource; load returns the API's getMessages observable without
 * transforming, caching or retrying it.
 */
package app.auth.session.profile;

import app.remote.MessagesApi;
import app.news.model.MessageCollection;
import rx.Observable;

class MessageSourceAdapter implements MessageSource {
    private final MessagesApi source;

    MessageSourceAdapter(MessagesApi source) {
        this.source = source;
    }

    @Override
    public Observable<MessageCollection> load() {
        return source.getMessages();
    }
}
