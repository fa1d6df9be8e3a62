/*
 * Shows an update prompt whose kind comes from the fragment arguments written by newInstance. The
 * recommended kind is a normal alert whose update and later buttons report to the presenter. The
 * forced kind has one button, cannot be cancelled, and stays open after a press. The presenter
 * answers through openAppStore and dismissDialog, and is disposed when the fragment is destroyed.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.contract.UpdateDialogView;
import jp.co.norretra.norretra_plus.presentation.main.prompt.UpdateDialogPresenter;

public class UpdateDialogFragment extends BaseDialogFragment implements UpdateDialogView {

    /**
     * Pairs each update case with its title and message string resources.
     */
    public enum UpdateKind {
        RECOMMEND_UPDATE(R.string.update_recommended_title, R.string.update_recommended_message),
        FORCE_UPDATE(R.string.update_force_title, R.string.update_force_message);

        private int titleRes;
        private int messageRes;

        UpdateKind(@StringRes int titleRes, @StringRes int messageRes) {
            this.titleRes = titleRes;
            this.messageRes = messageRes;
        }

        public int getMessageRes() {
            return messageRes;
        }

        public int getTitleRes() {
            return titleRes;
        }
    }

    UpdateDialogPresenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getComponent().injectUpdateDialog(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        presenter.setView(this);

        // Arguments must exist, so the fragment should be made through newInstance; a direct
        // constructor call leaves getArguments null.
        UpdateKind updateKind = (UpdateKind) getArguments().getSerializable("key_dialog_type");
        // newInstance(null) stores null, which falls back to the recommended dialog here.
        if (updateKind == null) {
            updateKind = UpdateKind.RECOMMEND_UPDATE;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (updateKind == UpdateKind.FORCE_UPDATE) {
            AlertDialog dialog = builder
                    .setTitle(updateKind.getTitleRes())
                    .setMessage(updateKind.getMessageRes())
                    .setPositiveButton(R.string.update_button_positive, null)
                    .create();
            // getButton returns null until the dialog is shown, so the real listener is set in the
            // show callback, replacing the null one given above.
            dialog.setOnShowListener(di -> bindForceUpdateButton(dialog, di));
            // Turning off cancelable at the fragment level blocks back presses and outside
            // touches.
            setCancelable(false);
            return dialog;
        } else {
            return builder
                    .setTitle(updateKind.getTitleRes())
                    .setMessage(updateKind.getMessageRes())
                    .setPositiveButton(R.string.update_button_positive, (dialog, which) -> onUpdatePositiveClick(dialog, which))
                    .setNegativeButton(R.string.update_button_negative, (dialog, which) -> onUpdateNegativeClick(dialog, which))
                    .create();
        }
    }

    /**
     * A View listener set on the button replaces AlertDialog's own click handling, so a press does
     * not dismiss the dialog and leaves the outcome to the presenter.
     */
    private void bindForceUpdateButton(AlertDialog dialog, DialogInterface dialogInterface) {
        Button positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(v -> onUpdateClick(v));
    }

    /**
     * With a DialogInterface listener, AlertDialog dismisses after this runs, so the recommended
     * dialog closes on either button.
     */
    private void onUpdatePositiveClick(DialogInterface dialog, int which) {

        presenter.onUpdateClicked();
    }

    private void onUpdateNegativeClick(DialogInterface dialog, int which) {

        presenter.onCancel();
    }

    private void onUpdateClick(View view) {

        presenter.onUpdateForced();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void openAppStore() {
        navigator.openAppStore(getContext());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    /**
     * Stores the kind under the key that onCreateDialog reads; UpdateKind is an enum, so it is
     * Serializable.
     */
    public static UpdateDialogFragment newInstance(UpdateKind updateKind) {

        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_dialog_type", updateKind);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }
}
