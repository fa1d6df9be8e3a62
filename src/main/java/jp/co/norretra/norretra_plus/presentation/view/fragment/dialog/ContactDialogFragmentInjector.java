/*
 * Sets a contact dialog's presenter field directly; this has to run before onCreateDialog, which
 * calls presenter.setView.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import jp.co.norretra.norretra_plus.presentation.main.prompt.ContactUsPresenter;

public final class ContactDialogFragmentInjector {

    public static void injectPresenter(ContactUsDialog dialogFragment,
                                       ContactUsPresenter presenter) {
        dialogFragment.presenter = presenter;
    }
}
