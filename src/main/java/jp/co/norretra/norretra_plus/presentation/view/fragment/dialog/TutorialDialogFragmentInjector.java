/*
 * Sets the tutorial dialog's presenter field directly; this must happen before onCreateDialog
 * calls presenter.setView.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import jp.co.norretra.norretra_plus.presentation.main.prompt.TutorialPresenter;

public final class TutorialDialogFragmentInjector {

    public static void injectPresenter(TutorialDialogFragment dialogFragment, TutorialPresenter presenter) {
        dialogFragment.presenter = presenter;
    }
}
