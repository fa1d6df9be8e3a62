/*
 * Lazily builds a per-fragment dependency component from the host activity's component, caches it,
 * and keeps the navigator that subclasses use to open other screens. Subclasses call getComponent
 * from onAttach so their fields are filled before onCreateDialog.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import jp.co.norretra.norretra_plus.presentation.di.FragmentComponent;
import jp.co.norretra.norretra_plus.presentation.di2.FragmentModule;
import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;
import jp.co.norretra.norretra_plus.presentation.view.activity.InjectingActivity;

public class BaseDialogFragment extends DialogFragment {

    protected ActivityNavigator navigator;
    private FragmentComponent component;

    /**
     * Needs the fragment to be attached, since requireActivity throws otherwise; the first
     * successful call fixes the component for this instance.
     */
    public FragmentComponent getComponent() {
        if (component != null) {
            return component;
        }

        FragmentActivity activity = requireActivity();
        if (activity instanceof InjectingActivity) {
            return component = ((InjectingActivity) activity).getActivityComponent().fragmentComponent(new FragmentModule(this));
        } else {
            throw new IllegalStateException("The activity of this fragment is not an instance of BaseActivity");
        }
    }
}
