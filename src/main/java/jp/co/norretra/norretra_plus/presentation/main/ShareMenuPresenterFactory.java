/*
 * Static factory that builds a ShareMenuPresenter around the given analytics tracker.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class ShareMenuPresenterFactory {
  public static ShareMenuPresenter create(AnalyticsTracker tracker) {
    return new ShareMenuPresenter(tracker);
  }
}
