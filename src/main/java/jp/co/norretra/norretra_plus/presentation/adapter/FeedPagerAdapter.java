/*
 * Supplies one feed fragment per FeedTab to a state-saving fragment pager. A tab whose feed type
 * is category gets a CategoryFeedFragment. Otherwise, its key is matched against the FeedType
 * identifiers in turn: TOPICS or COLUMN gives a TopicFeedFragment for that identifier, FRONT_PAGE
 * and CLIP give their own fragments, and TOP or any unmatched key gives a NewsFeedFragment. Every
 * fragment created gets the current topPadding through saveScrollY, so setTopPadding only affects
 * fragments created after it.
 */
package jp.co.norretra.norretra_plus.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.ksoichiro.android.observablescrollview.CacheFragmentStatePagerAdapter;

import app.news.model.FeedTab;
import app.news.model.FeedEntity;

import java.util.List;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.FrontPageFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ObservableFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragment;

/**
 * One fragment per FeedTab, keyed by position. Page titles come from each item's label.
 */
public class FeedPagerAdapter extends CacheFragmentStatePagerAdapter {
    private List<FeedTab> feedItems;
    /**
     * Stays 0 until setTopPadding is called.
     */
    private int topPadding;

    public FeedPagerAdapter(FragmentManager fragmentManager, List<FeedTab> feedItems) {
        super(fragmentManager);
        this.feedItems = feedItems;
    }

    @Override
    public int getCount() {
        return this.feedItems.size();
    }

    @Override
    public Fragment createItem(int position) {
        ObservableFeedFragment fragment;
        FeedTab feedTab = this.feedItems.get(position);
        if (feedTab.getFeedType().equals(FeedEntity.ItemType.category)) {
            fragment = CategoryFeedFragment.newInstance(feedTab);
        } else {
            // This is the same tab as feedTab, read again for its key.
            String key = this.feedItems.get(position).getKey();
            FeedType feedType = FeedType.TOP;
            if (!feedType.getIdentifier().equals(key)) {
                FeedType feedType2 = FeedType.TOPICS;
                if (!feedType2.getIdentifier().equals(key)) {
                    feedType2 = FeedType.COLUMN;
                    if (!feedType2.getIdentifier().equals(key)) {
                        if (FeedType.FRONT_PAGE.getIdentifier().equals(key)) {
                            fragment = FrontPageFeedFragment.newInstance();
                        } else if (FeedType.CLIP.getIdentifier().equals(key)) {
                            fragment = ClipFeedFragment.newInstance();
                        } else {
                            fragment = NewsFeedFragment.newInstance();
                        }
                    } else {
                        // Reached only when the key matches COLUMN's identifier, so
                        // TopicFeedFragment.newInstance receives that same COLUMN identifier; the
                        // TOPICS branch below does the same with its own identifier.
                        fragment = TopicFeedFragment.newInstance(feedType2.getIdentifier());
                    }
                } else {
                    fragment = TopicFeedFragment.newInstance(feedType2.getIdentifier());
                }
            } else {
                // The TOP key yields the same fragment type as an unmatched key.
                fragment = NewsFeedFragment.newInstance();
            }
        }
        fragment.saveScrollY(this.topPadding);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.feedItems.get(position).getLabel();
    }

    /**
     * Replaces the list reference without notifying the pager. The caller must call
     * notifyDataSetChanged so that getCount and the titles follow.
     */
    public void setFeedItems(List<FeedTab> feedItems) {
        this.feedItems = feedItems;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }
}
