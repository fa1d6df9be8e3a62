package app.auth.session.profile;

import app.remote.MessagesApi;
import app.news.model.MessageCollection;
import rx.Observable;

/**
 * load passes MessagesApi.getMessages through unchanged.
 */
class ProfileSourceAdapter implements ProfileSource {
    private final MessagesApi source;

    ProfileSourceAdapter(MessagesApi source) {
        this.source = source;
    }

    @Override
    public Observable<MessageCollection> load() {
        return source.getMessages();
    }
}
