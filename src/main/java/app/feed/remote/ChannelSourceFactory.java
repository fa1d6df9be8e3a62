package app.feed.remote;

import app.data.composition.ItemRepository;

public class ChannelSourceFactory {
	private final ItemRepository api;

	ChannelSourceFactory(ItemRepository api) {
		this.api = api;
	}

	/**
	 * Returns a new source that wraps the shared repository.
	 */
	public ChannelSource createChannelSource() {
		return new ChannelSourceImpl(api);
	}
}
