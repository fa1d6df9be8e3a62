/*
 * Tracks clicks in the update dialog and either opens the app store or dismisses the dialog.
 * Events are labelled "force" for the forced dialog and "warn" for the optional one.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.analytics.EventAction;
import jp.co.norretra.norretra_plus.presentation.contract.UpdateDialogView;

public class UpdateDialogPresenter {

  private UpdateDialogView view;
  private AnalyticsTracker tracker;

  UpdateDialogPresenter(AnalyticsTracker tracker) {
    this.tracker = tracker;
  }

  public void setView(@NonNull UpdateDialogView view) {
    this.view = view;
  }

  public void dispose() {
    this.view = null;
  }

  /**
   * The forced path opens the store without dismissing the dialog.
   */
  public void onUpdateForced() {
    tracker.trackUpdateDialog(EventAction.CLICK_UPDATE, "force");
    this.view.openAppStore();
  }

  /**
   * Cancel is offered only on the optional dialog, so it is always tracked as "warn".
   */
  public void onCancel() {
    tracker.trackUpdateDialog(EventAction.CLICK_CANCEL, "warn");
    this.view.dismissDialog();
  }

  public void onUpdateClicked() {
    tracker.trackUpdateDialog(EventAction.CLICK_UPDATE, "warn");
    this.view.openAppStore();
  }
}
