/*
 * Sets the package-private settings field of a ReviewPromptPresenter, which every dialog answer
 * reads.
 */
package jp.co.norretra.norretra_plus.presentation.main.prompt;

import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;

public final class ReviewPromptInjector {
  public static void injectSettings(ReviewPromptPresenter instance, LaunchPreferences settings) {
    instance.settings = settings;
  }
}
