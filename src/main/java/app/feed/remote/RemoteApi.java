package app.feed.remote;

import app.model.AdLayout;
import app.model.AdPlacement;

import k.d_2;

/**
 * Feed operations for one page; the timestampKey is sent as an optional parameter and may be null.
 */
public interface RemoteApi {
	d_2<AdLayout> fetchFeed(String timestampKey);
	d_2<AdPlacement> submit(String addKey, String timestampKey);
	d_2<AdLayout> fetchNext(String timestampKey);
}
