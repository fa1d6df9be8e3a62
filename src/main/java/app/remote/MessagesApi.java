package app.remote;

import app.news.model.MessageCollection;

import app.marker.f_2;

import k.d_2;

/**
 * Fetches the whole message collection and takes no parameters.
 */
public interface MessagesApi {
    @f_2("messages")
    d_2<MessageCollection> getMessages();
}
