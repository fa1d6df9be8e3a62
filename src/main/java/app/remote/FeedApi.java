package app.remote;

import app.news.model.AdGroup;
import app.news.model.AdLayout;
import app.news.model.AdPlacement;
import app.news.model.AdResponse;

import app.marker.f_2;
import app.marker.s;
import app.marker.u;

import java.util.Map;

import k.d_2;

/**
 * Feed and composition lookups. The entries and item calls also take a map of extra parameters,
 * and one composition id is shared by the data, column and topic requests.
 */
public interface FeedApi {
    @f_2("feeds/{feedId}")
    d_2<AdGroup> getFeed(@s("feedId") String feedId);

    @f_2("feeds/{feedId}/entries")
    d_2<AdPlacement> getFeedEntries(@s("feedId") String feedId,
                                   @u Map<String, String> params);

    @f_2("compositions/{compositionId}/data")
    d_2<AdResponse> getCompositionData(@s("compositionId") String compositionId);

    @f_2("compositions/{compositionId}/column/items")
    d_2<AdLayout> getColumnItems(@s("compositionId") String compositionId,
                                 @u Map<String, String> params);

    @f_2("compositions/{compositionId}/topic/items")
    d_2<AdLayout> getTopicItems(@s("compositionId") String compositionId,
                                @u Map<String, String> params);
}
