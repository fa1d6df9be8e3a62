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

import k.d_2;
import k.j_2;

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
        return this.deviceInfo.getSessionId();
    }

    private void resetInitialized() {
        this.syncerFactory.setInitialized(false);
    }

    private RemoteApi remoteApi() {
        return this.remoteApiFactory.createRemote(currentSessionId());
    }

    // Emits the last group whose id matches, or fails when none does
    private void emitMatchingItem(List<AdGroup> list, String str, j_2<? super AdGroup> singleEmitter) {
        AdGroup match = null;
        for (AdGroup group : list) {
            if (group.getId().equals(str)) {
                match = group;
            }
        }
        // An empty list also ends here with ParseException.
        if (match == null) {
            singleEmitter.a(new ParseException());
            return;
        }
        this.changeFilter.copyGroup(match);
        singleEmitter.e(match);
        singleEmitter.b();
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
    public d_2<List<Article>> getArticlesByTag(String str) {
        // Keeps only category groups whose id equals the tag, then applies ad changes to the
        // popular articles of those groups.
        return syncer()
                .sync()
                .m(AdResponse::getFeed)
                .j(group -> group.getType().equals(AdGroup.ItemType.category))
                .j(group -> group.getId().equals(str))
                .t(AdGroup::getPopulars)
                .t(changeFilter::applyAdChanges);
    }

    @Override
    public d_2<AdSection> getBannerInfo() {
        return syncer()
                .sync()
                .t(AdResponse::getFrontPage)
                .t(changeFilter::copySection);
    }

    @Override
    public d_2<List<Article>> getBookmarks() {
        // The same pipeline as getArticlesByTag, except that it keeps general groups and does not
        // filter by id.
        return syncer()
                .sync()
                .m(AdResponse::getFeed)
                .j(group -> group.getType().equals(AdGroup.ItemType.general))
                .t(AdGroup::getPopulars)
                .t(changeFilter::applyAdChanges);
    }

    @Override
    public d_2<AdResponse> getCurrentUser() {
        // Both callbacks attached here set the syncer factory's initialized flag to false.
        return syncer()
                .sync()
                .f(this::onSyncError)
                .d(this::resetInitialized);
    }

    @Override
    public d_2<AdResponse> getProfile() {
        return syncer().sync().t(changeFilter::copyResponse);
    }

    @Override
    public d_2<AdChangeSet> getProfileInfo() {
        return syncer()
                .sync()
                .t(AdResponse::getColumn)
                .t(changeFilter::copyAdSet);
    }

    @Override
    public d_2<AdSection> getProfileSettings() {
        return syncer()
                .sync()
                .t(AdResponse::getTopic)
                .t(changeFilter::copySection);
    }

    @Override
    public d_2<AdLayout> getRanking(String str) {
        // Uses a new remote api tied to the current session id. getSubscription does the same with
        // fetchNext.
        return remoteApi().fetchFeed(str).t(changeFilter::copyLayout);
    }

    @Override
    public d_2<List<ArticleItem>> getNotices() {
        return channelSourceFactory
                .createChannelSource()
                .getNotices();
    }

    @Override
    public d_2<List<AdEntry>> getTags() {
        // Entries come from the topic section of the synced response.
        return syncer()
                .sync()
                .t(response -> response.getTopic().getEntries())
                .t(changeFilter::applyEntryChanges);
    }

    @Override
    public d_2<AdGroup> getTopic(String str) {
        return itemFetcher().fetch(str).t(changeFilter::copyGroup);
    }

    @Override
    public d_2<AdGroup> getTopicDetail(String str) {
        // Unlike the other reads, this one uses createNetworkSyncer and passes no session id.
        List groups = syncerFactory
                .createNetworkSyncer()
                .sync()
                .t(AdResponse::getFeed)
                .N()
                .b();
        return d_2.c(singleEmitter -> {
            emitMatchingItem(groups, str, singleEmitter);
        });
    }

    @Override
    public d_2<AdPlacement> login(String str, String str2) {
        // Both strings go to submit unchanged, and the resulting placement is copied through the
        // change filter.
        return remoteApi().submit(str, str2).t(changeFilter::copyPlacement);
    }

    @Override
    public d_2<Boolean> isLoggedIn() {
        // isOnline is sampled when this method is called, not when the result is consumed.
        return d_2.r(syncerFactory.isOnline());
    }

    @Override
    public d_2<AdLayout> getSubscription(String id) {
        return remoteApi().fetchNext(id).t(changeFilter::copyLayout);
    }
}
