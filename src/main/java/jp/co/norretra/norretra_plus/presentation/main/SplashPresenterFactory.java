/*
 * Builds a SplashPresenter from a config sync task and an analytics tracker, passing both straight
 * to its constructor.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.ConfigSyncTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class SplashPresenterFactory {
  public static SplashPresenter create(ConfigSyncTask model, AnalyticsTracker tracker) {
    return new SplashPresenter(model, tracker);
  }
}
