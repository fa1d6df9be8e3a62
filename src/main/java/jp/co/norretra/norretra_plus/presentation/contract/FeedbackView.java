package jp.co.norretra.norretra_plus.presentation.contract;

public interface FeedbackView {
    void hideCloseButton();

    void showCloseButton();

    void onStopped();

    /**
     * The only method here that returns a value. The other three are void.
     */
    String getTitleText();
}
