/*
 * Hosts an ArticleFragment for one article. All four start methods build the same intent through
 * createIntent, carrying the article id and an optional category name, and onCreate reads both
 * extras back for the fragment. The start methods differ only in whether a category is given and
 * whether they start from an activity or, for a result, from a fragment.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleFragment;

/**
 * Shows one article. Started from the feeds, notices and links through ActivityNavigator.
 */
public class ArticleActivity extends FragmentHostActivity {

    /**
     * This key and the next are shared by createIntent and onCreate. Renaming one side alone
     * leaves the fragment with null values.
     */
    private static final String EXTRA_ARTICLE_ID = "extra_article_id";

    private static final String EXTRA_CATEGORY_NAME = "extra_category_name";

    public static void startArticle(Activity activity, String articleId) {
        activity.startActivity(createIntent(activity, articleId, null));
    }

    public static void startArticleWithCategory(Activity activity, String articleId, String categoryName) {
        activity.startActivity(createIntent(activity, articleId, categoryName));
    }

    /**
     * The calling fragment gets the result under requestCode when the article is closed.
     */
    public static void startArticleForResult(Fragment fragment, int requestCode, String articleId) {
        // requireContext throws IllegalStateException when the fragment is not attached, so call
        // this only while the fragment is attached.
        fragment.startActivityForResult(createIntent(fragment.requireContext(), articleId, null), requestCode);
    }

    public static void startArticleForResultWithCategory(Fragment fragment, int requestCode,
                                                         String articleId, String categoryName) {
        fragment.startActivityForResult(createIntent(fragment.requireContext(), articleId, categoryName),
                requestCode);
    }

    private static Intent createIntent(Context context, String articleId, @Nullable String categoryName) {
        Intent intent = new Intent(context, ArticleActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        // A null categoryName is stored as a null extra, so onCreate's getStringExtra returns
        // null, just as it would for a missing key.
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, ArticleFragment.newInstance(
                    getIntent().getStringExtra(EXTRA_ARTICLE_ID),
                    getIntent().getStringExtra(EXTRA_CATEGORY_NAME)));
        }
    }
}
