package jp.co.norretra.norretra_plus.presentation.main.prompt;

import androidx.annotation.NonNull;

import app.news.client.core.domain.usecase.ReloadUseCase;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.view.SwipeReloadView;

/**
 * A first swipe shows a hint; a second swipe reloads and closes.
 */
public class SwipeReloadPresenter {

  private ReloadUseCase reloadUseCase;
  private AnalyticsTracker tracker;
  private int swipeCount;
  private SwipeReloadView view;

  SwipeReloadPresenter(ReloadUseCase reloadUseCase, AnalyticsTracker tracker) {
    this.reloadUseCase = reloadUseCase;
    this.tracker = tracker;
  }

  public void onRefresh() {
    // The count never goes past 1, so any swipe after the reload does nothing.
    switch (swipeCount) {
      case 0:
        tracker.trackReloadPrompt("swipe");
        this.view.showReloadHint();
        swipeCount++;
        break;
      case 1:
        tracker.trackReloadPrompt("reload");
        // Nothing is done with the reload result; the view closes without waiting for it.
        reloadUseCase.execute(i -> {
        });
        this.view.close();
        break;
    }
  }

  public void setView(@NonNull SwipeReloadView view) {
    this.view = view;
  }

}
