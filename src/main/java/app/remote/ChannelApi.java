package app.remote;

import app.news.model.ItemList;

import app.marker.f_2;
import app.marker.t;

import k.d_2;

/**
 * Article list lookup keyed by a url value.
 */
public interface ChannelApi {
    @f_2("articles")
    d_2<ItemList> getArticles(@t("url") String url);
}
