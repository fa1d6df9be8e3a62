package jp.co.norretra.norretra_plus.presentation;

import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;

public final class ApplicationInjector {

    /**
     * Fills the package-private launchPreferences field, which initSession reads during onCreate.
     */
    public static void setLaunchPreferences(
            final NorretraPlusApplication app,
            final LaunchPreferences launchPreferences) {
        app.launchPreferences = launchPreferences;
    }
}
