/*
 * Retrofit interface that fetches the message collection with a GET on messages.
 */
package app.remote;

import app.news.model.MessageCollection;

import retrofit2.http.GET;

import rx.Observable;

public interface MessagesApi {
    @GET("messages")
    Observable<MessageCollection> getMessages();
}
