/*
 * Shows a single-choice list of every ContactReason title with send and cancel buttons.
 * Dependencies come from the component in onAttach. onCreateDialog registers this dialog as the
 * presenter's view and tracks the chosen row in selectedIndex. On send, it passes the chosen title
 * to the presenter, which can then call back sendContactMail or dismissDialog.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.R;
import app.news.model.DeviceInfoEntity;
import jp.co.norretra.norretra_plus.presentation.contract.ContactUsView;
import jp.co.norretra.norretra_plus.presentation.model.type.ContactReason;
import jp.co.norretra.norretra_plus.presentation.main.prompt.ContactUsPresenter;

public class ContactUsDialog extends BaseDialogFragment implements ContactUsView {

    ContactUsPresenter presenter;

    /**
     * Index into ContactReason.values(); it starts at 0 to match the row checked by default, so
     * sending without touching the list picks the first reason.
     */
    private int selectedIndex;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        getComponent().injectContactUs(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        presenter.setView(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        // Titles are resolved through the context, so the list shows localized text in enum order.
        String[] items = new String[ContactReason.values().length];
        for(int i = 0; i < ContactReason.values().length; i++) {
            items[i] = ContactReason.values()[i].getTitle(getContext());
        }
        builder.setTitle(R.string.setting_contact)
                .setSingleChoiceItems(items, 0, (dialog, which) -> onOptionSelected(dialog, which))
                .setPositiveButton(R.string.contact_us_positive, (dialog, which) -> onPositiveClick(dialog, which))
                .setNegativeButton(R.string.contact_us_negative, (dialog, which) -> onNegativeClick(dialog, which));

        return builder.create();
    }

    private void onOptionSelected(DialogInterface dialog, int which) {
        selectedIndex = which;
    }

    private void onPositiveClick(DialogInterface dialog, int which) {

        // The category is the displayed title, not the enum constant; for example, tapping row 2
        // then send passes the title of values()[2].
        String category = ContactReason.values()[selectedIndex].getTitle(getContext());
        presenter.load(category);
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases presenter resources when the fragment itself is destroyed.
        presenter.dispose();
    }

    @Override
    public void sendContactMail(String category, DeviceInfoEntity deviceInfo) {

        navigator.sendContactMail(requireActivity(), category, deviceInfo);
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    public static ContactUsDialog newInstance() {

        return new ContactUsDialog();
    }
}
