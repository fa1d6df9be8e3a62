package jp.co.norretra.norretra_plus.presentation.view.activity;

import androidx.appcompat.app.AppCompatActivity;

import jp.co.norretra.norretra_plus.presentation.NorretraPlusApplication;
import jp.co.norretra.norretra_plus.presentation.di.ActivityComponent;
import jp.co.norretra.norretra_plus.presentation.di2.ActivityModule;

/**
 * Base activity that owns the per-activity DI component; fragments reach it through
 * BaseFragment and BaseDialogFragment.
 */
public class InjectingActivity extends AppCompatActivity {

    private ActivityComponent activityComponent;

    /**
     * Built lazily once per activity from the application component, then cached.
     */
    public ActivityComponent getActivityComponent() {
        // One component per activity instance; a recreated activity builds a fresh one, because
        // ActivityModule holds this activity.
        if (activityComponent == null) {
            // Requires the application class in use to be NorretraPlusApplication, or this cast
            // throws.
            NorretraPlusApplication application = (NorretraPlusApplication) getApplication();
            activityComponent = application.getComponent().plus(new ActivityModule(this));
        }
        return activityComponent;
    }
}
