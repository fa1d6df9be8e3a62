package app.auth.session.profile;

import app.remote.MessagesApi;
import app.news.model.MessageCollection;
import k.d_2;

/**
 * load passes MessagesApi.getMessages through unchanged.
 */
class ProfileSourceAdapter implements ProfileSource {
    private final MessagesApi source;

    ProfileSourceAdapter(MessagesApi source) {
        this.source = source;
    }

    @Override
    public d_2<MessageCollection> load() {
        return source.getMessages();
    }
}
