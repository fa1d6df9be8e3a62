package app.feed.request;

import app.news.model.FeedEntity;
import app.news.model.ArticleItem;
import app.page.loader.BaseRequest;
import app.news.store.FeedRepository;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

public class ClipSortedFeedRequest extends BaseRequest<List<ArticleItem>> {

    private final FeedRepository feedRepository;

    ClipSortedFeedRequest(FeedRepository feedRepository) {
        this.feedRepository = feedRepository;
    }

    @Override
    protected Observable<List<ArticleItem>> createObservable() {
        return feedRepository.getNotices()
                .map(this::appendClipAndSort);
    }

    /**
     * クリップ項目を追加してからソートする。
     * @param feeds 取得したフィード
     * @return ソート済みのフィード
     */
    private List<ArticleItem> appendClipAndSort(List<ArticleItem> feeds) {
        ArticleItem clipItem = buildClipItem();
        feeds.add(clipItem);
        return sortFeeds(feeds);
    }

    /**
     * カテゴリ以外の項目を FeedType の定義順に並べ、カテゴリ項目を最後の TOPICS 項目の直後に挿入する。
     * @param retrievedFeeds ソート対象のフィード
     * @return ソート済みのリスト
     */
    private List<ArticleItem> sortFeeds(List<ArticleItem> retrievedFeeds) {
        List<ArticleItem> result = new ArrayList<>();

        // Items whose topic matches no FeedType key are dropped, and an item is added once for
        // each key it matches.
        for (FeedType feedType : FeedType.values()) {

            for (ArticleItem feed : retrievedFeeds) {
                // Category items are left out here and placed as one block below, keeping their
                // fetched order.
                if (feed.getFeedType().equals(FeedEntity.ItemType.category)) {
                    continue;
                }

                if (feed.getKey().equals(feedType.getIdentifier())) {
                    result.add(feed);
                }
            }
        }

        List<ArticleItem> categories = new ArrayList<>();
        for (ArticleItem feed : retrievedFeeds) {
            if (feed.getFeedType().equals(FeedEntity.ItemType.category)) {
                categories.add(feed);
            }

        }

        // If no TOPICS item is present, categories go to the front. Example: with [TOPICS, X],
        // insertPosition is 1, giving [TOPICS, cats..., X].
        int insertPosition = 0;
        for (ArticleItem feed: result ) {
            if(feed.getKey().equals(FeedType.TOPICS.getIdentifier())) {
                // lastIndexOf relies on equals; equal items that are not adjacent could move the
                // insert point.
                insertPosition = result.lastIndexOf(feed) + 1;
            }
        }
        result.addAll(insertPosition, categories);

        return result;
    }

    /**
     * Uses the CLIP FeedType for the id, topic, title and image; the color is a hex string without
     * '#'.
     */
    private ArticleItem buildClipItem() {
        ArticleItem clip = new ArticleItem();
        final FeedType clipFeedType = FeedType.CLIP;
        clip.setUrl(clipFeedType.getIdentifier());
        clip.setKey(clipFeedType.getIdentifier());
        clip.setLabel(clipFeedType.getLabel());
        clip.setColor("9BA1A2");
        clip.setIconUrl("");
        clip.setFeedType(clipFeedType.getType());
        return clip;
    }
}
