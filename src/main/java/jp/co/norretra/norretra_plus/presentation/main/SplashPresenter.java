/*
 * Runs the startup configuration sync behind the splash view. register shows progress and
 * subscribes to the sync task, ignoring emitted values; an error shows the error state, and
 * completion navigates on and tracks the launch. Both callbacks do nothing once detachView has
 * cleared the view.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.page.loader.ConfigSyncTask;

import jp.co.norretra.norretra_plus.presentation.contract.SplashView;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class SplashPresenter {

    private final AnalyticsTracker tracker;
    private SplashView view;
    private ConfigSyncTask model;

    SplashPresenter(ConfigSyncTask model, AnalyticsTracker tracker) {
        this.model = model;
        this.tracker = tracker;
    }

    private void onError(Throwable throwable) {
        if (view != null) {
            view.hideProgress();
            view.showError();
        }
    }

    private void onComplete() {
        if (view != null) {
            view.navigateOnSuccess();
            tracker.trackLaunch("first");
        }
    }

    public void detachView() {
        view = null;
    }

    public void register() {
        // Needs an attached view; progress is shown and any earlier error hidden before
        // subscribing, so a retry starts from the loading state.
        view.showProgress();
        view.hideError();
        model.subscribeWithComplete(value -> {
        }, throwable -> onError(throwable), () -> onComplete());
    }

    public void showLogo() {
        view.showLogoAfterLayout();
    }

    public void stopLoading() {
        model.cancel();
    }

    public void loadIfNeeded() {
        // Calls register again only when the sync task reports it is stopped; otherwise the
        // running subscription is left alone.
        if (model.isStopped()) {
            register();
        }
    }

    public void attachView(@NonNull SplashView view) {
        this.view = view;
    }
}
