/*
 * Base fragment offering a lazily built, cached injection component taken from the host activity,
 * a short toast helper, and toolbar setup that installs a Toolbar as the host's action bar with an
 * up button. The component path needs the host to be an InjectingActivity, while the toolbar
 * methods cast the host to AppCompatActivity and fail with ClassCastException otherwise. The icon
 * and title variants call setupToolbar first so the support action bar is installed before they
 * change it.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.di.FragmentComponent;
import jp.co.norretra.norretra_plus.presentation.di2.FragmentModule;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;
import jp.co.norretra.norretra_plus.presentation.view.activity.InjectingActivity;

public class BaseFragment extends Fragment {

    /**
     * Subclasses read this; it is filled from outside through BaseFragmentInjector.setNavigator.
     */
    protected ActivityNavigator navigator;

    /**
     * Null until the first getFragmentComponent call, then reused for the fragment's lifetime.
     */
    private FragmentComponent fragmentComponent;

    /**
     * getString needs the fragment to be attached, so call this only between attach and detach.
     */
    public void showToast(@StringRes int resId) {
        Toast.makeText(getContext(), getString(resId), Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the component once, on first use, from the host activity's component plus a
     * FragmentModule for this fragment. A detached fragment also ends in the exception, because a
     * null activity fails the instanceof test.
     */
    public FragmentComponent getFragmentComponent() {
        if (fragmentComponent != null) {
            return fragmentComponent;
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof InjectingActivity) {
            InjectingActivity baseActivity = (InjectingActivity) activity;
            // Caching here means every later call returns this same instance and no second
            // FragmentModule is created.
            fragmentComponent = baseActivity.getActivityComponent()
                    .fragmentComponent(new FragmentModule(this));
        } else {
            throw new IllegalStateException("The activity of this fragment is not "
                    + "an instance of BaseActivity");
        }

        return fragmentComponent;
    }

    public void setupToolbar(@NonNull Toolbar toolbar) {
        // Turns on options menu callbacks for this fragment, which the up button's selection is
        // delivered through.
        setHasOptionsMenu(true);
        toolbar.setTitleTextAppearance(getContext(), R.style.Norretra_Widget_ActionBar_Title);

        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // Must run before getSupportActionBar, which returns the bar installed here.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title stays hidden by default; setupToolbarWithTitle turns it back on when it has
        // text.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    public void setupToolbarWithIcon(@NonNull Toolbar toolbar,
                                     @DrawableRes int iconId) {
        setupToolbar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(iconId);
    }

    public void setupToolbarWithTitle(@NonNull Toolbar toolbar, @NonNull String title) {
        setupToolbar(toolbar);
        // TextUtils.isEmpty is true for both null and "", so such a title leaves the title hidden
        // as setupToolbar set it.
        if (!TextUtils.isEmpty(title)) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(true);
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }
}
