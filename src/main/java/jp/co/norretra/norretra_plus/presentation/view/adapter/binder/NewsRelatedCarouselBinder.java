/*
 * Binds a carousel row that pages through related articles inside the list. One
 * RelatedNewsAdapter, built from the items, serves every bind and receives the filter, click
 * listener, ad requester and ad click listener, so clicks are handled there, not in this binder.
 * setupCarousel sets up the title, indicator, entry animation and pager geometry, and then
 * attaches the adapter. onBindViewHolder runs setup unless the pager already shows that adapter.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.viewanimator.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.news.model.RelatedArticleEntity;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.adapter.RelatedNewsAdapter;
import jp.co.norretra.norretra_plus.presentation.listener.AdClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.AdRequester;
import jp.co.norretra.norretra_plus.presentation.listener.ItemClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.ItemFilter;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.util.ScreenUtils;
import jp.co.norretra.norretra_plus.presentation.view.component.ViewPagerIndicator;
import jp.co.norretra.norretra_plus.presentation.view.component.WrapContentViewPager;

public class NewsRelatedCarouselBinder  extends ItemBinder {

    private RelatedNewsAdapter adapter;
    private List<RelatedArticleEntity> items;
    /**
     * Becomes true after the first setup. onBindViewHolder pairs it with an adapter check, so a
     * recycled pager that shows another adapter is set up again.
     */
    private boolean initialized;

    public NewsRelatedCarouselBinder(Activity activity, List<RelatedArticleEntity> items) {
        super(activity, ViewType.CAROUSEL_NEWS_RELATED);
        adapter = new RelatedNewsAdapter(activity, items);
        this.items = items;
    }

    @Override
    public int layoutResId() {
        return R.layout.item_carousel_container_related_articles;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void setFilter(@NonNull ItemFilter filter) {
        // Neither this override nor setListener calls super, so the filter and the listener reach
        // only the inner adapter.
        adapter.setReadChecker(filter);
    }

    @Override
    public void setListener(@NonNull ItemClickListener listener) {
        adapter.setItemClickListener(listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Setup runs only once per pager. Repeating it would add another page-change listener.
        // Later binds to the same pager only request a new layout pass.
        if(initialized && viewHolder.viewPager.getAdapter() == adapter) viewHolder.viewPager.requestLayout();
        else {
            setupCarousel(viewHolder);
            initialized = true;
        }
    }

    private void setupCarousel(ViewHolder viewHolder) {
        viewHolder.carouselTitle.setText(R.string.title_related_news);
        // The indicator is sized from the list as it is at setup time, and this call does not
        // track later changes to the list.
        viewHolder.indicator.setup(items.size());
        viewHolder.viewPager.addOnPageChangeListener(viewHolder.indicator.getSimpleOnPageChangeListener());

        ViewAnimator.animate(viewHolder.viewPager).alpha(0.5f, 1.0f).pulse().duration(300L).start();

        // Calculate offscreen page limit
        float pageMargin = DimensionHelper.getDimension(getActivity(), R.dimen.related_news_item_width);
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // screenWidth / pageMargin is float division. For example, a 1080 px screen and a 300 px
        // item width give ceil(3.6) = 4 pages kept alive on each side, which covers the pages
        // visible across one screen.
        int offscreenPageLimit = (int) Math.ceil(screenWidth / pageMargin);

        viewHolder.viewPager.setOffscreenPageLimit(offscreenPageLimit);
        // A negative margin pulls each next page over the current one. With the same numbers, on a
        // pager as wide as the screen, the margin is -(1080 - 300) = -780, so pages start 300 px
        // apart and about 3.6 of them show at once.
        viewHolder.viewPager.setPageMargin(-(screenWidth - (int) pageMargin));
        viewHolder.viewPager.setAdapter(adapter);
    }

    public void setAdRequester(AdRequester adRequester) {
        adapter.setAdRequester(adRequester);
    }

    public void setAdClickListener(AdClickListener adClickListener) {
        adapter.setAdClickListener(adClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.carousel_title)
        TextView carouselTitle;
        @BindView(R.id.view_pager)
        WrapContentViewPager viewPager;
        @BindView(R.id.indicator)
        ViewPagerIndicator indicator;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
