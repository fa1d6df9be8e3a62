package app.auth.session.profile;

import app.remote.MessagesApi;

public class ProfileSourceFactory {
    private final MessagesApi source;

    public ProfileSourceFactory(MessagesApi source) {
        this.source = source;
    }

    /**
     * Returns a new adapter on each call, and all of them share one MessagesApi.
     */
    public ProfileSource create() {
        return new ProfileSourceAdapter(source);
    }
}
