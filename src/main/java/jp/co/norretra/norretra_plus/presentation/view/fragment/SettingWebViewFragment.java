/*
 * Shows one page of settings information in a WebView, reading its URL and title from the fragment
 * arguments set by newInstance(). onCreateView() binds the views, sets the toolbar title and
 * configures the WebView. onViewCreated() then loads the URL. The Up button and a right swipe both
 * finish the hosting activity.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.component.SwipeBackLayout;

/**
 * Shows one settings information page (terms, privacy policy, the licence asset, ...) in a WebView
 * under a toolbar with the page's title. Up and a right swipe close it.
 */
public class SettingWebViewFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance() and the two reads, so they must match on both sides.
     */
    private static final String KEY_URL = "key_url";
    private static final String KEY_TITLE = "key_title";

    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout swipeBackLayout;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Passing the values as arguments, not fields, lets them come back when the framework rebuilds
     * the fragment.
     */
    public static SettingWebViewFragment newInstance(String url, String title) {
        SettingWebViewFragment fragment = new SettingWebViewFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_TITLE, title);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection runs before the BaseFragment members such as the toolbar setup are used in
        // onCreateView().
        getFragmentComponent().injectSettingWebView(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The swipe closes the whole activity, the same as Up.
        swipeBackLayout.setOnSwipeRightListener(this::close);

        // Without arguments this line throws, so the fragment has to be created through
        // newInstance().
        setupToolbarWithTitle(toolbar, getArguments().getString(KEY_TITLE));

        // Links stay inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String url = getArguments().getString(KEY_URL);
        if (!TextUtils.isEmpty(url)) {
            // A null or empty URL loads nothing and leaves the WebView blank.
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears toolbar, swipeBackLayout and webView for this view's lifetime.
        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only Up is handled here and reported as consumed; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            close();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void close() {
        // Ends the hosting activity instead of popping this fragment.
        requireActivity().finish();
    }
}
