/*
 * One activity for two kinds of in-app page. startWebViewWithShare and startSettingsWebView both
 * put the URL and title. Only the share form adds a summary, and only the settings form sets the
 * settings flag. onCreate picks the fragment from that flag on a first creation; after recreation
 * the restored fragment stays.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleWebViewFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingWebViewFragment;

/**
 * An in-app browser: a web page with a share menu where no Custom Tab could open it, or one of the
 * settings pages.
 */
public class WebViewActivity extends FragmentHostActivity {

    private static final String EXTRA_URL = "extra_url";

    private static final String EXTRA_TITLE = "extra_title";

    private static final String EXTRA_SUMMARY = "extra_summary";

    /**
     * Set to true only by startSettingsWebView; when it is absent the page is the share form.
     */
    private static final String EXTRA_SETTINGS_PAGE = "extra_settings_page";

    public static void startWebViewWithShare(Activity activity, String url, String title, String summary) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUMMARY, summary);
        activity.startActivity(intent);
    }

    public static void startSettingsWebView(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SETTINGS_PAGE, true);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String url = intent.getStringExtra(EXTRA_URL);
            String title = intent.getStringExtra(EXTRA_TITLE);
            // A missing flag reads as false, so any intent without it gets ArticleWebViewFragment.
            if (intent.getBooleanExtra(EXTRA_SETTINGS_PAGE, false)) {
                addFragment(R.id.fragment_container, SettingWebViewFragment.newInstance(url, title));
            } else {
                // getStringExtra gives null when no summary was put, and that null is passed on as
                // is.
                addFragment(R.id.fragment_container, ArticleWebViewFragment.newInstance(url, title,
                        intent.getStringExtra(EXTRA_SUMMARY)));
            }
        }
    }
}
