/*
 * Shows a Taboola recommendations widget as a RecyclerView cell. When a holder is created, the
 * widget's page URL comes from the injected PageUrlProvider, or from a fixed fallback URL when the
 * provider or its URL is null, and the loaded flag is reset. The first bind after that registers
 * the click listener, sets the display properties and calls fetchContent. Later binds leave the
 * widget alone until a new holder is created. Item clicks are forwarded to the
 * TaboolaClickListener.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ad;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taboola.android.TaboolaWidget;
import com.taboola.android.listeners.TaboolaEventListener;

import jp.satorufujiwara.binder.recycler.RecyclerBinder;

import java.util.HashMap;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.TaboolaClickListener;
import jp.co.norretra.norretra_plus.presentation.listener.PageUrlProvider;
import jp.co.norretra.norretra_plus.presentation.view.adapter.binder.ViewType;

public class TaboolaAdBinder extends RecyclerBinder<ViewType> {

    TaboolaClickListener clickListener;

    PageUrlProvider pageUrlProvider;

    /**
     * False from holder creation until the first bind fetches content; it is one flag for the
     * binder, not one per holder.
     */
    boolean contentLoaded;

    public TaboolaAdBinder(Activity activity) {
        super(activity, ViewType.AD_TABOOLA_RECT_AD);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_taboola_ad;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(View itemView) {
        TaboolaAdBinder.ViewHolder viewHolder = new TaboolaAdBinder.ViewHolder(itemView);
        // The provider must be set before RecyclerView creates the holder, because the URL is read
        // only here.
        String pageUrl = (pageUrlProvider != null) ? pageUrlProvider.getPageUrl() : null;
        if (pageUrl != null) {
            viewHolder.taboola_widget.setPageUrl(pageUrl);
        } else {
            viewHolder.taboola_widget.setPageUrl("https://www.newspaper.example");
        }

        contentLoaded = false;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // the widget content is fetched only once per created view holder
        if (!contentLoaded) {
            TaboolaAdBinder.ViewHolder holder = (TaboolaAdBinder.ViewHolder) viewHolder;
            holder.taboola_widget.setInterceptScroll(true);
            holder.taboola_widget.setProgressBarEnabled(false);
            // The listener is registered before fetchContent so clicks on the fetched items reach
            // it; height changes reported to the resize handler are ignored.
            holder.taboola_widget.setTaboolaEventListener(new TaboolaEventListener() {
                @Override
                public void taboolaViewResizeHandler(TaboolaWidget taboolaWidget, int height) {
                }

                @Override
                public boolean taboolaViewItemClickHandler(String url, boolean isOrganic) {
                    // Both organic and paid clicks are forwarded before the return value is
                    // chosen.
                    if (clickListener != null) {
                        clickListener.onItemClick(url, isOrganic);
                    }
                    return !isOrganic;// paid items keep the SDK's default handling
                }
            });
            // These properties are set before fetchContent so the fetch starts with them.
            HashMap<String, String> extraPropMap = new HashMap<>();
            extraPropMap.put("useOnlineTemplate", "true");//use Taboola's templates
            extraPropMap.put("forcedFixedHeight", "false");
            holder.taboola_widget.setExtraProperties(extraPropMap);
            holder.taboola_widget.fetchContent();
            contentLoaded = true;

        }
    }

    /**
     * The provider is read only in onCreateViewHolder, so a change affects only holders created
     * afterwards.
     */
    public void setPageUrlProvider(PageUrlProvider pageUrlProvider) {
        this.pageUrlProvider = pageUrlProvider;
    }

    public void setClickListener(TaboolaClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.taboola_widget)
        TaboolaWidget taboola_widget;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
