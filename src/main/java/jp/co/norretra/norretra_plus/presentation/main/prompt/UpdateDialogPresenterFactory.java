/*
 * Public way to build an UpdateDialogPresenter, whose constructor is package-private.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class UpdateDialogPresenterFactory {
  public static UpdateDialogPresenter newInstance(AnalyticsTracker tracker) {
    return new UpdateDialogPresenter(tracker);
  }
}
