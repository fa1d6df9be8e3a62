package app.remote;

import app.news.model.ChangeCollection;
import app.news.model.ChangeList;

import app.marker.f_2;
import app.marker.t;

import k.d_2;

/**
 * Diff lookups for articles and topics, each keyed by a since string.
 */
public interface ChannelRepository {
    @f_2("articles/diff")
    d_2<ChangeCollection> getArticlesDiff(@t("since") String since);

    @f_2("topics/diff")
    d_2<ChangeList> getTopicsDiff(@t("since") String since);
}
