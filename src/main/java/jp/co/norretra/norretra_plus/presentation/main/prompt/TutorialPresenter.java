/*
 * Steps through a two-step tutorial, tracking each click and counting the steps taken in
 * swipeCount.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import app.page.loader.TutorialCompleteTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.contract.TutorialView;

public class TutorialPresenter {

  private TutorialCompleteTask reloadUseCase;
  private AnalyticsTracker tracker;
  private int swipeCount;
  private TutorialView view;

  TutorialPresenter(TutorialCompleteTask reloadUseCase, AnalyticsTracker tracker) {
    this.reloadUseCase = reloadUseCase;
    this.tracker = tracker;
  }

  /**
   * At count 0 it shows the refresh step and advances to 1. At count 1 it runs the completion
   * task, ignoring anything it emits, and fades the tutorial out. Any other count does nothing.
   */
  public void onNextClicked() {
    switch (swipeCount) {
      case 0:
        tracker.trackMenuTutorialClick("swipe");
        this.view.switchToRefreshTutorial();
        swipeCount++;
        break;
      case 1:
        tracker.trackMenuTutorialClick("reload");
        reloadUseCase.subscribeNext(i -> {
        });
        this.view.fadeOut();
        break;
    }
  }

  public void setView(@NonNull TutorialView view) {
    this.view = view;
  }

}
