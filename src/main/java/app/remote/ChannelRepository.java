package app.remote;

import app.news.model.ChangeCollection;
import app.news.model.ChangeList;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Diff lookups for articles and topics, each keyed by a since string.
 */
public interface ChannelRepository {
    @GET("articles/diff")
    Observable<ChangeCollection> getArticlesDiff(@Query("since") String since);

    @GET("topics/diff")
    Observable<ChangeList> getTopicsDiff(@Query("since") String since);
}
