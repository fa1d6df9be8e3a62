package app.feed.remote;

import app.model.AdGroup;

import k.d_2;

/**
 * Fetches one group for the given page token.
 */
public interface ItemFetcherContract {
	d_2<AdGroup> fetch(String pageToken);
}
