package app.feed.channel;

import app.ad.sync.DiffState;
import app.remote.DiffApi;
import app.news.model.ArticleDiffCollection;
import app.news.model.TopicDiffCollection;

import rx.Observable;

/**
 * Loads the article and topic diffs for one fixed page id and records the changes in the sync state.
 */
public class DiffLoader {
	private final DiffApi repository;
	private final DiffState client;
	/**
	 * Fixed at construction; both load methods send this same page id on every call.
	 */
	private final String pageId;

	DiffLoader(
		DiffApi repository,
		DiffState client,
		String pageId) {
		this.repository = repository;
		this.client = client;
		this.pageId = pageId;
	}

	/**
	 * The ad changes are handed to the sync state through the doOnNext callback, not at call time.
	 */
	public Observable<ArticleDiffCollection> loadArticleDiffs() {
		// The callback runs once for every emitted value on every subscription, so subscribing
		// twice records the diffs twice.
		return repository.getArticlesDiff(pageId).doOnNext(client::setArticleDiffs);
	}

	/**
	 * Same pattern as loadArticleDiffs, but records meta changes.
	 */
	public Observable<TopicDiffCollection> loadTopicDiffs() {
		return repository.getTopicsDiff(pageId).doOnNext(client::setTopicDiffs);
	}
}
