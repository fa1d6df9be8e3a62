package app.feed.remote;

import app.ad.store.ArticleListBuilder;
import app.ad.store.ArticleCache;
import app.remote.FeedApi;
import app.data.composition.CompositionRepository;

/**
 * Makes RemoteApi instances tied to a single page token, all sharing the same repository, session,
 * store and builder.
 */
public class RemoteApiFactory {
	private final FeedApi repository;
	private final CompositionRepository session;
	private final ArticleCache settings;
	private final ArticleListBuilder converter;

	RemoteApiFactory(
		FeedApi repository,
		CompositionRepository session,
		ArticleCache settings,
		ArticleListBuilder converter) {
		this.repository = repository;
		this.session = session;
		this.settings = settings;
		this.converter = converter;
	}

	/**
	 * Each call returns a new instance; nothing is cached per token.
	 */
	public RemoteApi createRemote(String pageToken) {
		return new RemoteApiImpl(pageToken, repository, session, settings, converter);
	}
}
