/*
 * Sets the review dialog's package-private presenter field directly; this has to happen before
 * onCreateDialog calls presenter.setView.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import jp.co.norretra.norretra_plus.presentation.main.prompt.ReviewPromptPresenter;

public final class ReviewDialogFragmentInjector {

    public static void injectPresenter(ReviewDialogFragment dialogFragment,
                                       ReviewPromptPresenter presenter) {
        dialogFragment.presenter = presenter;
    }
}
