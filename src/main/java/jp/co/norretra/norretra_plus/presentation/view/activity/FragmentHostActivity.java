package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Base activity that injects the tracker and navigator and forwards lifecycle pause and resume to
 * the tracker.
 */
public class FragmentHostActivity extends InjectingActivity {

    @Inject
    protected AnalyticsTracker analyticsTracker;

    @Inject
    protected ActivityNavigator navigator;

    /**
     * Add fragment to container in FragmentHostActivity
     * @param frame The container
     * @param fragment The fragment to add
     */
    protected void addFragment(int frame, Fragment fragment) {
        // Plain commit, so calling this after state has been saved throws IllegalStateException.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(frame, fragment);
        transaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before any use of analyticsTracker, which is null until then. The upload
        // of drafts starts in onResume, which follows; starting it here as well would leave a
        // second poller running that onPause never stops.
        getActivityComponent().injectFragmentHost(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        analyticsTracker.stopEventLogUpload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsTracker.startEventLogUpload();
    }

    /**
     * Replace fragment in FragmentHostActivity
     * @param frame The container
     * @param fragment The fragment to replace
     */
    protected void replaceFragment(int frame, Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(frame, fragment);
        // State loss is allowed, so a replace after onSaveInstanceState is not kept if the
        // activity is recreated.
        transaction.commitAllowingStateLoss();
    }
}
