/*
 * Handles the article page's toolbar menu: home closes the page, and the share item records a
 * share event and then asks the view to share. setView and setShareInfo must run first, since the
 * handler calls the view directly and passes the stored title and url to analytics.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.contract.ArticleWebPageView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class ShareMenuPresenter {

    private final AnalyticsTracker tracker;
    private ArticleWebPageView view;
    private String title;
    private String url;

    ShareMenuPresenter(AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void release() {
    }

    public void setShareInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Menu ids other than home and share are ignored. Analytics receives both the url given to
     * setShareInfo and the view's own getUrl value.
     */
    public void onMenuItemSelected(int menuItemId) {
        if (menuItemId == android.R.id.home) {
            view.closePage();
        } else if (menuItemId == R.id.share) {
            // Share is tracked before the view is told, so analytics records it even if sharePage
            // fails.
            tracker.trackShare(url, view.getUrl(), title);
            view.sharePage();
        }
    }

    public void setView(@NonNull ArticleWebPageView view) {
        this.view = view;
    }
}
