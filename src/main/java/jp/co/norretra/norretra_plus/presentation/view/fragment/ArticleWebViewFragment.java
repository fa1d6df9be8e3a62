/*
 * Shows one article page in a WebView that can be closed with a rightward swipe, and lets the
 * injected ShareMenuPresenter share or close it. The URL, article id and source type are placed in
 * the fragment arguments by newInstance and read back in onViewCreated. The presenter is injected
 * in onAttach, and the views are bound in onCreateView. onViewCreated then hands the presenter
 * this view and the share info before it loads the URL. The presenter receives menu item ids and
 * calls back sharePage, closePage or getUrl. Views are unbound in onDestroyView, and the presenter
 * is released in onDestroy.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.main.ShareMenuPresenter;
import jp.co.norretra.norretra_plus.presentation.contract.ArticleWebPageView;
import jp.co.norretra.norretra_plus.presentation.view.component.SwipeBackLayout;

public class ArticleWebViewFragment extends BaseFragment implements ArticleWebPageView
{

    /**
     * Argument keys that newInstance writes and onViewCreated reads back.
     */
    private static final String KEY_URL = "key_url";
    private static final String KEY_ARTICLE_ID = "key_article_id";
    private static final String KEY_FROM_TYPE = "key_from_type";

    /**
     * Set when the views are bound in onCreateView. onDestroyView uses it to null the view fields
     * again.
     */
    private Unbinder unbinder;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipe_back_layout)
    SwipeBackLayout swipeBackLayout;
    @BindView(R.id.web_view)
    WebView webView;

	@Inject
	ShareMenuPresenter presenter;

	private void closeScreen() {
        requireActivity().finish();
    }

    /**
     * The values go into arguments rather than fields, so the fragment system keeps them when it
     * recreates the fragment.
     */
    public static ArticleWebViewFragment newInstance(String url, String articleId, String fromType)
    {
        ArticleWebViewFragment fragment = new ArticleWebViewFragment();

        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, url);
        bundle.putString(KEY_ARTICLE_ID, articleId);
        bundle.putString(KEY_FROM_TYPE, fromType);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void sharePage()
    {
        // Shares the URL the WebView is showing now, which can differ from the starting URL once
        // the user follows links.
        navigator.shareText(requireActivity(), webView.getUrl());
    }

    @Override
    public void closePage()
    {
        requireActivity().finish();
    }

    @Override
    public String getUrl()
    {
        return webView.getUrl();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Injection must happen here because onViewCreated uses the presenter before anything else
        // does.
        getFragmentComponent().injectArticleWebView(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.fragment_article_web_view, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // The view fields are null until this bind, so every use of them has to come after it.
        unbinder = ButterKnife.bind(this, view);

        // A swipe to the right finishes the hosting activity.
        swipeBackLayout.setOnSwipeRightListener(this::closeScreen);

        setupToolbar(toolbar);

        // A plain WebViewClient makes link clicks load inside this WebView instead of going to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport makes the page fit the screen width at
        // first, and the zoom controls let the user scale it.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);

        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Runs after onDestroyView, so by the time the presenter is released the views are already
        // unbound.
        presenter.release();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        unbinder.unbind();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // What each item id means is left to the presenter. The base class still receives the item
        // and provides the return value.
        presenter.onMenuItemSelected(item.getItemId());

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The presenter gets this view before it gets the share info and before the page loads.
        presenter.setView(this);

        // The arguments are expected to come from newInstance; getArguments() returns null for a
        // fragment created any other way.
        String url = getArguments().getString(KEY_URL);
		String articleId  = getArguments().getString(KEY_ARTICLE_ID);
		String fromType = getArguments().getString(KEY_FROM_TYPE);

		presenter.setShareInfo(articleId, fromType);

        // A null or empty URL leaves the WebView blank.
        if (!TextUtils.isEmpty(url))
        {
            webView.loadUrl(url);
        }
    }
}
