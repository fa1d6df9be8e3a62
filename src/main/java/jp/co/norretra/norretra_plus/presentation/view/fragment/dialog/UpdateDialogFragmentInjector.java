/*
 * Sets the update dialog's package-private presenter field directly; this has to happen before
 * onCreateDialog calls presenter.setView.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import jp.co.norretra.norretra_plus.presentation.main.prompt.UpdateDialogPresenter;

public final class UpdateDialogFragmentInjector {

    public static void injectPresenter(UpdateDialogFragment dialogFragment,
                                       UpdateDialogPresenter presenter) {
        dialogFragment.presenter = presenter;
    }
}
