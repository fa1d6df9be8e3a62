/*
 * Four void callbacks for the actions of a review prompt dialog.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

public interface ReviewPromptView {
    void openAppStore();

    void showSurvey();

    void openFeedback();

    void dismissDialog();
}
