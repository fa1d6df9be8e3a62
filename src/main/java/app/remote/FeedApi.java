/*
 * Retrofit interface for feeds and composition data, covering single feeds, their entries, and the
 * column and topic items of a composition. Every call returns an Observable of the parsed response
 * body.
 */
package app.remote;

import app.news.model.FeedEntity;
import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;
import app.news.model.CompositionDataEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.Map;

import rx.Observable;

public interface FeedApi {
    @GET("feeds/{feedId}")
    Observable<FeedEntity> getFeed(@Path("feedId") String feedId);

    /**
     * Each entry of params is added as a query parameter, and an empty map adds none.
     */
    @GET("feeds/{feedId}/entries")
    Observable<IterableFeedEntriesEntity> getFeedEntries(@Path("feedId") String feedId,
                                   @QueryMap Map<String, String> params);

    /**
     * Returns the whole composition data for one composition id in a single response.
     */
    @GET("compositions/{compositionId}/data")
    Observable<CompositionDataEntity> getCompositionData(@Path("compositionId") String compositionId);

    @GET("compositions/{compositionId}/column/items")
    Observable<IterableTopicsEntity> getColumnItems(@Path("compositionId") String compositionId,
                                 @QueryMap Map<String, String> params);

    @GET("compositions/{compositionId}/topic/items")
    Observable<IterableTopicsEntity> getTopicItems(@Path("compositionId") String compositionId,
                                @QueryMap Map<String, String> params);
}
