/*
 * Feedback form, where getFeedbackText is the only method that returns a value.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

public interface FeedbackView {
    void showEmptyError();

    void showSentMessage();

    void closeScreen();

    String getFeedbackText();
}
