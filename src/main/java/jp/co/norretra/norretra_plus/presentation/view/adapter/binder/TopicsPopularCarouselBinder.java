/*
 * Shows a list of topics as a horizontal pager inside one list row, with an indicator that follows
 * the current page. The pager adapter is built once in the constructor and shared by every holder
 * this binder binds. The click, ad-request and ad-click setters all pass their argument on to that
 * adapter. Binding configures the pager only when the holder is not already showing this adapter;
 * later binds just request a new layout.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.TopicEntity;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.AdRequester;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.adapter.CarouselPagerAdapter;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;
import jp.co.norretra.norretra_plus.presentation.view.component.WrapContentViewPager;

public class TopicsPopularCarouselBinder extends ItemBinder {

    /**
     * Set after the first setup. Together with the adapter check, it decides whether a bind must
     * configure the pager again.
     */
    private boolean pagerInitialized;
    private List<TopicEntity> topics;
    private CarouselPagerAdapter adapter;

    public TopicsPopularCarouselBinder(Activity activity, List<TopicEntity> topics) {
        super(activity, ViewType.CAROUSEL_TOPICS_POPULAR);
        this.topics = topics;
        // Built here so that the setters below can be called before any row is bound.
        this.adapter = new CarouselPagerAdapter(getActivity(), topics);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_carousel_container_topics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void setListener(@NonNull ItemClickListener listener) {
        super.setListener(listener);
        // Also handed to the pager adapter, so clicks on carousel pages reach the same listener as
        // the row itself.
        adapter.setItemClickListener(listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder itemHolder, final int position) {
        ViewHolder holder = (ViewHolder) itemHolder;
        // The pager is set up only on its first bind to this binder
        if (pagerInitialized && holder.viewPager.getAdapter() == adapter) {
            holder.viewPager.requestLayout();
        } else {
            setupViewPager(holder);
            pagerInitialized = true;
        }
    }

    private void setupViewPager(ViewHolder holder) {

        // Kept as a float so that the division below keeps its fraction before it is rounded up.
        float itemWidth = getActivity().getResources().getDimensionPixelSize(R.dimen.popular_topic_item_width);

        // The indicator is sized to the topic count before the pager receives the adapter.
        holder.indicator.setup(topics.size());
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // For example, a 1080 px screen and 300 px items give 1080 / 300 = 3.6, which rounds up to
        // 4 pages kept alive, enough to fill the visible width.
        int offscreenLimit = (int) Math.ceil(screenWidth / itemWidth);
        holder.viewPager.addOnPageChangeListener(holder.indicator.getSimpleOnPageChangeListener());
        holder.viewPager.setOffscreenPageLimit(offscreenLimit);

        // Negative margin so that each page only takes the item width and neighbours stay visible
        int pageMargin = -(screenWidth - (int) itemWidth);
        // With the same numbers the margin is -(1080 - 300) = -780 px.
        holder.viewPager.setPageMargin(pageMargin);
        // The adapter is set last, once the offscreen limit and the page margin are in place.
        holder.viewPager.setAdapter(adapter);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_pager)
        WrapContentViewPager viewPager;

        @BindView(R.id.indicator)
        ViewPagerIndicator indicator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setAdRequester(AdRequester adRequester) {
        // Forwarded straight to the shared adapter; the binder keeps no reference of its own.
        adapter.setAdRequester(adRequester);
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        adapter.setAdClickListener(adClickListener);
    }
}
