package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * Splash (first-run registration) screen: progress, error and retry state, and the hand-over to the
 * host once registration has finished. Six no-argument callbacks.
 */
public interface SplashView {
    void showProgress();

    void hideProgress();

    void showError();

    void hideError();

    /**
     * Registration finished: the host moves on to the home screen.
     */
    void navigateOnSuccess();

    /**
     * Lays the logo out again once the root layout has been measured.
     */
    void showLogoAfterLayout();
}
