package jp.co.norretra.norretra_plus.presentation;

import jp.co.norretra.norretra_plus.presentation.helper.LaunchPreferences;

public final class ApplicationInjector {

    /**
     * Fills the package-private helper field, which initSession reads during onCreate.
     */
    public static void setHelper(
            final NorretraPlusApplication app,
            final LaunchPreferences helper) {
        app.helper = helper;
    }
}
