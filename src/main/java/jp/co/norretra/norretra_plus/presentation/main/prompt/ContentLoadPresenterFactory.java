package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.page.loader.DeviceInfoLoadTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a ContentLoadPresenter through its package-private constructor.
 */
public final class ContentLoadPresenterFactory {
  public static ContentLoadPresenter newInstance(DeviceInfoLoadTask useCase, AnalyticsTracker tracker) {
    return new ContentLoadPresenter(useCase, tracker);
  }
}
