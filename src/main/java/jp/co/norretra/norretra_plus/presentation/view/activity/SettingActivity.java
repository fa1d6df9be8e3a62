/*
 * Hosts SettingFragment, added on first creation only, and passes the back key to it instead of
 * finishing.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.os.Bundle;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingFragment;

/**
 * The settings screen, opened from the home menu.
 */
public class SettingActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (savedInstanceState == null) {
            addFragment(R.id.fragment_container, SettingFragment.newInstance());
        }
    }

    /**
     * The default back handling is never called, so closing is up to
     * SettingFragment.onBackPressed. The container must hold a SettingFragment here, or the cast
     * throws.
     */
    @Override
    public void onBackPressed() {
        ((SettingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onBackPressed();
    }
}
