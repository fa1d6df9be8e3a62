package app.feed.remote;

import app.model.ArticleItem;

import java.util.List;

import k.d_2;

/**
 * Loads the whole item list at once, with no paging.
 */
public interface ChannelSource {
	d_2<List<ArticleItem>> load();
}
