/*
 * Loads the feed tabs from the repository, adds a locally built clip tab and returns them
 * reordered. Non-category tabs are ordered by where their key falls among the FeedType values, and
 * category tabs keep their fetched order and go in right after the last TOPICS tab. All of this
 * runs inside map, once for each list the repository emits.
 */
package app.feed.request;

import app.news.model.FeedEntity;
import app.news.model.FeedTab;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class ClipSortedFeedRequest extends BaseRequest<List<FeedTab>> {

    private final FeedRepository feedRepository;

    ClipSortedFeedRequest(FeedRepository feedRepository) {
        this.feedRepository = feedRepository;
    }

    @Override
    protected Observable<List<FeedTab>> createObservable() {
        return feedRepository.getFeedTabs()
                .map(this::appendClipAndSort);
    }

    /**
     * クリップ項目を追加してからソートする。
     * @param feeds 取得したフィード
     * @return ソート済みのフィード
     */
    private List<FeedTab> appendClipAndSort(List<FeedTab> feeds) {
        FeedTab clipItem = buildClipItem();
        // This adds to the emitted list itself, so that list must accept add.
        feeds.add(clipItem);
        return sortFeeds(feeds);
    }

    /**
     * カテゴリ以外の項目を FeedType の定義順に並べ、カテゴリ項目を最後の TOPICS 項目の直後に挿入する。
     * @param retrievedFeeds ソート対象のフィード
     * @return ソート済みのリスト
     */
    private List<FeedTab> sortFeeds(List<FeedTab> retrievedFeeds) {
        List<FeedTab> result = new ArrayList<>();

        // The outer loop over FeedType sets the order. A non-category tab whose key matches no
        // identifier is dropped, and tabs that share a key are all kept in fetched order.
        for (FeedType feedType : FeedType.values()) {

            for (FeedTab feed : retrievedFeeds) {
                if (feed.getFeedType().equals(FeedEntity.ItemType.category)) {
                    continue;
                }

                if (feed.getKey().equals(feedType.getIdentifier())) {
                    result.add(feed);
                }
            }
        }

        List<FeedTab> categories = new ArrayList<>();
        for (FeedTab feed : retrievedFeeds) {
            if (feed.getFeedType().equals(FeedEntity.ItemType.category)) {
                categories.add(feed);
            }

        }

        // This stays 0 when no TOPICS tab exists, so the categories then go first. With result [A,
        // TOPICS, B] it becomes 2, giving [A, TOPICS, c1, c2, B].
        int insertPosition = 0;
        for (FeedTab feed: result ) {
            if(feed.getKey().equals(FeedType.TOPICS.getIdentifier())) {
                insertPosition = result.lastIndexOf(feed) + 1;
            }
        }
        result.addAll(insertPosition, categories);

        return result;
    }

    private FeedTab buildClipItem() {
        FeedTab clip = new FeedTab();
        final FeedType clipFeedType = FeedType.CLIP;
        clip.setUrl(clipFeedType.getIdentifier());
        // The key equals FeedType.CLIP's identifier, so sortFeeds places this tab at CLIP's
        // position.
        clip.setKey(clipFeedType.getIdentifier());
        clip.setLabel(clipFeedType.getLabel());
        clip.setColor("9BA1A2");
        clip.setIconUrl("");
        clip.setFeedType(clipFeedType.getType());
        return clip;
    }
}
