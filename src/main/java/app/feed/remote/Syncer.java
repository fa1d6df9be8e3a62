package app.feed.remote;

import app.model.AdResponse;

import k.d_2;

/**
 * One sync pass that returns the fetched response.
 */
public interface Syncer {
	d_2<AdResponse> sync();
}
