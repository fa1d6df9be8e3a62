/*
 * Hands out a new MessageSourceAdapter on each create(), all sharing the one MessagesApi given at
 * construction.
 */
package app.auth.session.profile;

import app.remote.MessagesApi;

public class MessageSourceFactory {
    private final MessagesApi source;

    public MessageSourceFactory(MessagesApi source) {
        this.source = source;
    }

    public MessageSource create() {
        return new MessageSourceAdapter(source);
    }
}
