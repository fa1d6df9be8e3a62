/*
 * Feed repository that serves composition-based content by syncing the composition for the current
 * session id and passing parts of the result through AdChangeFilter. Most reads call syncer(),
 * keyed by the composition id from remote config, and pick feed groups, the front page, columns or
 * topics from the synced data. Paged items come from a RemoteApi built per call for the same id,
 * single feeds come from the FeedFetcher, and tabs come from the tab source. findSyncedFeed reads
 * through the cache syncer instead. syncComposition clears the SyncerFactory initialized flag when
 * it completes or fails.
 */
package app.auth.session;

import app.ad.sync.AdChangeFilter;
import app.error.FeedNotFoundException;
import app.feed.remote.FeedTabSourceFactory;
import app.feed.remote.FeedFetcher;
import app.feed.remote.FeedFetcherFactory;
import app.feed.remote.RemoteApi;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.Syncer;
import app.feed.remote.SyncerFactory;
import app.news.model.TopicListEntity;
import app.news.model.TopicEntity;
import app.news.model.FeedEntity;
import app.news.model.IterableTopicsEntity;
import app.news.model.IterableFeedEntriesEntity;
import app.news.model.CompositionDataEntity;
import app.news.model.FrontPageSetEntity;
import app.news.model.Article;
import app.news.model.FeedTab;
import app.news.store.FeedRepository;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class SettingsRepositoryImpl implements FeedRepository {
    private final FeedTabSourceFactory channelSourceFactory;
    private final AdChangeFilter changeFilter;
    private final RemoteConfigSourceImpl remoteConfig;
    private final FeedFetcherFactory itemFetcherFactory;
    private final RemoteApiFactory remoteApiFactory;
    private final SyncerFactory syncerFactory;

    SettingsRepositoryImpl(RemoteConfigSourceImpl remoteConfig, SyncerFactory syncerFactory, FeedFetcherFactory itemFetcherFactory, RemoteApiFactory remoteApiFactory, FeedTabSourceFactory channelSourceFactory, AdChangeFilter changeFilter) {
        this.remoteConfig = remoteConfig;
        this.syncerFactory = syncerFactory;
        this.itemFetcherFactory = itemFetcherFactory;
        this.remoteApiFactory = remoteApiFactory;
        this.channelSourceFactory = channelSourceFactory;
        this.changeFilter = changeFilter;
    }

    /**
     * The composition id is the key for both syncers and remote apis, and it is read from remote
     * config again on every call.
     */
    private String currentSessionId() {
        return this.remoteConfig.getCompositionId();
    }

    private void resetInitialized() {
        this.syncerFactory.setInitialized(false);
    }

    private RemoteApi remoteApi() {
        return this.remoteApiFactory.createRemote(currentSessionId());
    }

    // Emits the last group whose id matches, or fails when none does
    private void emitMatchingItem(List<FeedEntity> groups, String feedId, Subscriber<? super FeedEntity> singleEmitter) {
        FeedEntity match = null;
        // The loop does not stop at the first hit. With groups [a, b, a] and feedId a, the third
        // group is the one emitted.
        for (FeedEntity group : groups) {
            if (group.getId().equals(feedId)) {
                match = group;
            }
        }
        // An empty list also ends here with FeedNotFoundException.
        if (match == null) {
            singleEmitter.onError(new FeedNotFoundException());
            return;
        }
        // The match goes through copyFeed before emission, just as getFeed copies fetched feeds.
        singleEmitter.onNext(this.changeFilter.copyFeed(match));
        singleEmitter.onCompleted();
    }

    /**
     * doOnError only observes the error, so the subscriber still receives it after the flag is
     * cleared.
     */
    private void onSyncError(Throwable th) {
        this.syncerFactory.setInitialized(false);
    }

    private FeedFetcher itemFetcher() {
        return this.itemFetcherFactory.fetcher();
    }

    private Syncer syncer() {
        return this.syncerFactory.sync(currentSessionId());
    }

    @Override
    public Observable<List<Article>> getCategoryArticles(String tag) {
        // Each group whose type is category and whose id equals tag yields one list. The
        // Observable can therefore emit several lists, or none when no group matches.
        return syncer()
                .sync()
                .flatMapIterable(CompositionDataEntity::getFeed)
                .filter(group -> group.getType().equals(FeedEntity.ItemType.category))
                .filter(group -> group.getId().equals(tag))
                .map(FeedEntity::getPopulars)
                .map(changeFilter::applyArticleDiffs);
    }

    @Override
    public Observable<FrontPageSetEntity> getFrontPageSet() {
        return syncer()
                .sync()
                .map(CompositionDataEntity::getFrontPage)
                .map(changeFilter::copyFrontPageSet);
    }

    @Override
    public Observable<List<Article>> getGeneralArticles() {
        // The same pipeline as getCategoryArticles, except that it keeps general groups and does not
        // filter by id.
        return syncer()
                .sync()
                .flatMapIterable(CompositionDataEntity::getFeed)
                .filter(group -> group.getType().equals(FeedEntity.ItemType.general))
                .map(FeedEntity::getPopulars)
                .map(changeFilter::applyArticleDiffs);
    }

    @Override
    public Observable<CompositionDataEntity> syncComposition() {
        // Both completion and failure clear the initialized flag, and the synced data is emitted
        // unchanged, without going through the change filter.
        return syncer()
                .sync()
                .doOnError(this::onSyncError)
                .doOnCompleted(this::resetInitialized);
    }

    @Override
    public Observable<CompositionDataEntity> getCompositionData() {
        return syncer().sync().map(changeFilter::copyCompositionData);
    }

    @Override
    public Observable<TopicListEntity> getColumns() {
        return syncer()
                .sync()
                .map(CompositionDataEntity::getColumn)
                .map(changeFilter::copyTopicList);
    }

    @Override
    public Observable<TopicListEntity> getTopics() {
        return syncer()
                .sync()
                .map(CompositionDataEntity::getTopic)
                .map(changeFilter::copyTopicList);
    }

    @Override
    public Observable<IterableTopicsEntity> getColumnItems(String timestampKey) {
        // Uses a new remote api tied to the current session id. getTopicItems does the same with
        // fetchTopicItems.
        return remoteApi().fetchColumnItems(timestampKey).map(changeFilter::copyTopics);
    }

    @Override
    public Observable<List<FeedTab>> getFeedTabs() {
        // Tabs depend neither on the session id nor on the sync.
        return channelSourceFactory
                .createFeedTabSource()
                .load();
    }

    @Override
    public Observable<List<TopicEntity>> getPopularTopics() {
        // Entries are the populars of the topic change set of the synced response.
        return syncer()
                .sync()
                .map(response -> response.getTopic().getPopulars())
                .map(changeFilter::applyTopicDiffs);
    }

    @Override
    public Observable<FeedEntity> getFeed(String feedId) {
        // Fetches by feed id directly, without syncing the composition first.
        return itemFetcher().fetch(feedId).map(changeFilter::copyFeed);
    }

    @Override
    public Observable<FeedEntity> findSyncedFeed(String feedId) {
        // Unlike the other reads, this one uses createCacheSyncer and passes no session id.
        return syncerFactory
                .createCacheSyncer()
                .sync()
                .map(CompositionDataEntity::getFeed)
                .flatMap(groups -> Observable.<FeedEntity>create(singleEmitter -> {
                    // This runs once for each synced list. An id with no match fails this inner
                    // Observable, and so the whole result, with FeedNotFoundException.
                    emitMatchingItem(groups, feedId, singleEmitter);
                }));
    }

    @Override
    public Observable<IterableFeedEntriesEntity> getFeedEntries(String feedId, String timestampKey) {
        // Both strings go to fetchFeedEntries unchanged, and the resulting placement is copied through the
        // change filter.
        return remoteApi().fetchFeedEntries(feedId, timestampKey).map(changeFilter::copyFeedEntries);
    }

    @Override
    public Observable<Boolean> isCompositionExpired() {
        // isExpired is sampled when this method is called, not when the result is consumed.
        return Observable.just(syncerFactory.isExpired());
    }

    @Override
    public Observable<IterableTopicsEntity> getTopicItems(String id) {
        // The RemoteApi is created for the composition id current at call time, and the id
        // argument goes to fetchTopicItems unchanged.
        return remoteApi().fetchTopicItems(id).map(changeFilter::copyTopics);
    }
}
