package app.auth.session;

import app.ad.sync.AdChangeFilter;
import app.error.ParseException;
import app.feed.remote.ChannelSourceFactory;
import app.feed.remote.ItemFetcherContract;
import app.feed.remote.ItemFetcherFactory;
import app.feed.remote.RemoteApi;
import app.feed.remote.RemoteApiFactory;
import app.feed.remote.Syncer;
import app.feed.remote.SyncerFactory;
import app.news.model.AdChangeSet;
import app.news.model.AdEntry;
import app.news.model.AdGroup;
import app.news.model.AdLayout;
import app.news.model.AdPlacement;
import app.news.model.AdResponse;
import app.news.model.AdSection;
import app.news.model.Article;
import app.news.model.ArticleItem;
import app.news.store.FeedRepository;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Most reads build a new syncer for the current session id, sync, and then copy or filter the
 * result through the change filter. No syncer or remote api is kept between calls.
 */
public class SettingsRepositoryImpl implements FeedRepository {
    private final ChannelSourceFactory channelSourceFactory;
    private final AdChangeFilter changeFilter;
    private final DeviceInfo deviceInfo;
    private final ItemFetcherFactory itemFetcherFactory;
    private final RemoteApiFactory remoteApiFactory;
    private final SyncerFactory syncerFactory;

    SettingsRepositoryImpl(DeviceInfo deviceInfo, SyncerFactory syncerFactory, ItemFetcherFactory itemFetcherFactory, RemoteApiFactory networkApi, ChannelSourceFactory channelSourceFactory, AdChangeFilter contentCleaner) {
        this.deviceInfo = deviceInfo;
        this.syncerFactory = syncerFactory;
        this.itemFetcherFactory = itemFetcherFactory;
        this.remoteApiFactory = networkApi;
        this.channelSourceFactory = channelSourceFactory;
        this.changeFilter = contentCleaner;
    }

    /**
     * Read on every call rather than cached, so each syncer or remote api uses the id that is
     * current at that moment.
     */
    private String currentSessionId() {
        return this.deviceInfo.getCategory();
    }

    private void resetInitialized() {
        this.syncerFactory.setInitialized(false);
    }

    private RemoteApi remoteApi() {
        return this.remoteApiFactory.createRemote(currentSessionId());
    }

    // Emits the last group whose id matches, or fails when none does
    private void emitMatchingItem(List<AdGroup> list, String str, Subscriber<? super AdGroup> singleEmitter) {
        AdGroup match = null;
        for (AdGroup group : list) {
            if (group.getId().equals(str)) {
                match = group;
            }
        }
        // An empty list also ends here with ParseException.
        if (match == null) {
            singleEmitter.onError(new ParseException());
            return;
        }
        singleEmitter.onNext(this.changeFilter.copyGroup(match));
        singleEmitter.onCompleted();
    }

    private void onSyncError(Throwable th) {
        this.syncerFactory.setInitialized(false);
    }

    private ItemFetcherContract itemFetcher() {
        return this.itemFetcherFactory.fetcher();
    }

    private Syncer syncer() {
        return this.syncerFactory.sync(currentSessionId());
    }

    @Override
    public Observable<List<Article>> getArticlesByTag(String str) {
        // Keeps only category groups whose id equals the tag, then applies ad changes to the
        // popular articles of those groups.
        return syncer()
                .sync()
                .flatMapIterable(AdResponse::getFeed)
                .filter(group -> group.getType().equals(AdGroup.ItemType.category))
                .filter(group -> group.getId().equals(str))
                .map(AdGroup::getPopulars)
                .map(changeFilter::applyAdChanges);
    }

    @Override
    public Observable<AdSection> getBannerInfo() {
        return syncer()
                .sync()
                .map(AdResponse::getFrontPage)
                .map(changeFilter::copySection);
    }

    @Override
    public Observable<List<Article>> getBookmarks() {
        // The same pipeline as getArticlesByTag, except that it keeps general groups and does not
        // filter by id.
        return syncer()
                .sync()
                .flatMapIterable(AdResponse::getFeed)
                .filter(group -> group.getType().equals(AdGroup.ItemType.general))
                .map(AdGroup::getPopulars)
                .map(changeFilter::applyAdChanges);
    }

    @Override
    public Observable<AdResponse> getCurrentUser() {
        // Both callbacks attached here set the syncer factory's initialized flag to false.
        return syncer()
                .sync()
                .doOnError(this::onSyncError)
                .doOnCompleted(this::resetInitialized);
    }

    @Override
    public Observable<AdResponse> getProfile() {
        return syncer().sync().map(changeFilter::copyResponse);
    }

    @Override
    public Observable<AdChangeSet> getProfileInfo() {
        return syncer()
                .sync()
                .map(AdResponse::getColumn)
                .map(changeFilter::copyAdSet);
    }

    @Override
    public Observable<AdChangeSet> getProfileSettings() {
        return syncer()
                .sync()
                .map(AdResponse::getTopic)
                .map(changeFilter::copyAdSet);
    }

    @Override
    public Observable<AdLayout> getRanking(String str) {
        // Uses a new remote api tied to the current session id. getSubscription does the same with
        // fetchNext.
        return remoteApi().fetchFeed(str).map(changeFilter::copyLayout);
    }

    @Override
    public Observable<List<ArticleItem>> getNotices() {
        return channelSourceFactory
                .createChannelSource()
                .load();
    }

    @Override
    public Observable<List<AdEntry>> getTags() {
        // Entries are the populars of the topic change set of the synced response.
        return syncer()
                .sync()
                .map(response -> response.getTopic().getPopulars())
                .map(changeFilter::applyEntryChanges);
    }

    @Override
    public Observable<AdGroup> getTopic(String str) {
        return itemFetcher().fetch(str).map(changeFilter::copyGroup);
    }

    @Override
    public Observable<AdGroup> getTopicDetail(String str) {
        // Unlike the other reads, this one uses createNetworkSyncer and passes no session id.
        return syncerFactory
                .createNetworkSyncer()
                .sync()
                .map(AdResponse::getFeed)
                .flatMap(groups -> Observable.<AdGroup>create(singleEmitter -> {
                    emitMatchingItem(groups, str, singleEmitter);
                }));
    }

    @Override
    public Observable<AdPlacement> login(String str, String str2) {
        // Both strings go to submit unchanged, and the resulting placement is copied through the
        // change filter.
        return remoteApi().submit(str, str2).map(changeFilter::copyPlacement);
    }

    @Override
    public Observable<Boolean> isLoggedIn() {
        // isOnline is sampled when this method is called, not when the result is consumed.
        return Observable.just(syncerFactory.isOnline());
    }

    @Override
    public Observable<AdLayout> getSubscription(String id) {
        return remoteApi().fetchNext(id).map(changeFilter::copyLayout);
    }
}
