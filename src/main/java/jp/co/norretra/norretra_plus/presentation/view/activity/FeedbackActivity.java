/*
 * Hosts a FeedbackFragment in the shared fragment host layout. startFeedback opens it with no
 * extras, and onCreate creates the fragment only on a first creation.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedbackFragment;

/**
 * The feedback form, opened from the review prompt.
 */
public class FeedbackActivity extends FragmentHostActivity {

    public static void startFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // earlier FeedbackFragment, so none is created here.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, FeedbackFragment.newInstance());
        }
    }
}
