/*
 * Hosts a FrontPageArticleFragment for the date string that startFrontPageArticle puts under
 * EXTRA_DATE. onCreate reads that extra back and creates the fragment only when there is no saved
 * state.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FrontPageArticleFragment;

/**
 * The front page of one date.
 */
public class FrontPageArticleActivity extends FragmentHostActivity {

    /**
     * Written by startFrontPageArticle and read in onCreate. The date string is passed on to the
     * fragment as it is.
     */
    private static final String EXTRA_DATE = "extra_date";

    public static void startFrontPageArticle(Activity activity, String date) {
        Intent intent = new Intent(activity, FrontPageArticleActivity.class);
        intent.putExtra(EXTRA_DATE, date);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container,
                    FrontPageArticleFragment.newInstance(getIntent().getStringExtra(EXTRA_DATE)));
        }
    }
}
