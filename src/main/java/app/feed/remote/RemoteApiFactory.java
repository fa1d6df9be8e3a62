package app.feed.remote;

import app.ad.store.AdListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;

/**
 * Makes RemoteApi instances tied to a single page token, all sharing the same feed api, composition repository,
 * store and builder.
 */
public class RemoteApiFactory {
	private final FeedApi feedApi;
	private final CompositionRepository compositionRepository;
	private final ArticleCache settings;
	private final AdListBuilder converter;

	RemoteApiFactory(
		FeedApi feedApi,
		CompositionRepository compositionRepository,
		ArticleCache settings,
		AdListBuilder converter) {
		this.feedApi = feedApi;
		this.compositionRepository = compositionRepository;
		this.settings = settings;
		this.converter = converter;
	}

	/**
	 * Each call returns a new instance; nothing is cached per token.
	 */
	public RemoteApi createRemote(String pageToken) {
		return new RemoteApiImpl(pageToken, feedApi, compositionRepository, settings, converter);
	}
}
