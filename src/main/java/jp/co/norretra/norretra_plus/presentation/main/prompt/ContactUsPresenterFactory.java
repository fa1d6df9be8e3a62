/*
 * Creates a new ContactUsPresenter on every call, handing the device info loading task and the
 * analytics tracker to its constructor unchanged.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import app.page.loader.DeviceInfoLoadTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Builds a ContactUsPresenter through its package-private constructor.
 */
public final class ContactUsPresenterFactory {
  public static ContactUsPresenter newInstance(DeviceInfoLoadTask useCase, AnalyticsTracker tracker) {
    return new ContactUsPresenter(useCase, tracker);
  }
}
