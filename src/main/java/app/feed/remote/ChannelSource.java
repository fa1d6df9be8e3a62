package app.feed.remote;

import app.news.model.ArticleItem;

import java.util.List;

import rx.Observable;

/**
 * Loads the whole item list at once, with no paging.
 */
public interface ChannelSource {
	Observable<List<ArticleItem>> load();
}
