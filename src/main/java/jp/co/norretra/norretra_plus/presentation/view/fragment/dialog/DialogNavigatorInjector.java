/*
 * Fills the protected navigator of any BaseDialogFragment, which openAppStore, openFeedback and
 * sendContactMail use.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment.dialog;

import jp.co.norretra.norretra_plus.presentation.view.activity.ActivityNavigator;

public final class DialogNavigatorInjector {

    public static void injectNavigator(BaseDialogFragment dialogFragment, ActivityNavigator navigator) {
        dialogFragment.navigator = navigator;
    }
}
