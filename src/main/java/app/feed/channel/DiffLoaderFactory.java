/*
 * Hands out DiffLoader instances, each bound to the page id that create() reads from the
 * composition repository's timestamp.
 */
package app.feed.channel;

import app.ad.sync.DiffState;
import app.remote.DiffApi;
import app.data.composition.CompositionRepository;

/**
 * Builds diff loaders whose page id comes from the session timestamp.
 */
public class DiffLoaderFactory {
	private final DiffApi repository;
	private final DiffState client;
	private final CompositionRepository session;

	DiffLoaderFactory(
		DiffApi repository,
		DiffState client,
		CompositionRepository session) {
		this.repository = repository;
		this.client = client;
		this.session = session;
	}

	public DiffLoader create() {
		// Blocks the calling thread until the timestamp Observable completes, and single() throws
		// if it emits no item or several. A timestamp of 42 gives page id "42".
		String pageId = String.valueOf(session.getTimestamp().toBlocking().single());
		return new DiffLoader(repository, client, pageId);
	}
}
