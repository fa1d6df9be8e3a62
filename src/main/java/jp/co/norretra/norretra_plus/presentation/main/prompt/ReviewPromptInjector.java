package jp.co.norretra.norretra_plus.presentation.main.prompt;

import jp.co.norretra.norretra_plus.presentation.helper.ReviewSettings;

/**
 * Sets the package-visible settings field from outside the constructor.
 */
public final class ReviewPromptInjector {
  public static void injectSettings(ReviewPromptPresenter instance, ReviewSettings settings) {
    instance.settings = settings;
  }
}
