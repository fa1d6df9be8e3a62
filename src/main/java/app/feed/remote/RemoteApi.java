/*
 * Remote reads for column items, topic items and one feed's entries. RemoteApiImpl sends each
 * timestamp key as a paging marker only when it is non-null.
 */
package app.feed.remote;

import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;

import rx.Observable;

public interface RemoteApi {
	Observable<IterableTopicsEntity> fetchColumnItems(String timestampKey);
	Observable<IterableFeedEntriesEntity> fetchFeedEntries(String feedId, String timestampKey);
	Observable<IterableTopicsEntity> fetchTopicItems(String timestampKey);
}
