/*
 * Package-level setters that let the DI setup assign MainActivity's package-private fields, which
 * is why this class shares its package. Each setter only assigns. The presenter must be set before
 * MainActivity.onCreate calls setView on it, or that call throws.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import com.google.android.gms.common.api.GoogleApiClient;

import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;
import jp.co.norretra.norretra_plus.presentation.main.LaunchPresenter;

/**
 * Sets MainActivity's injected fields directly, on top of those ActivityFieldInjector sets.
 */
public final class MainActivityInjector {

    public static void setPresenter(MainActivity activity, LaunchPresenter presenter) {
        activity.launchPresenter = presenter;
    }

    public static void setCustomTabLauncher(MainActivity activity, CustomTabLauncher customTabLauncher) {
        activity.customTabLauncher = customTabLauncher;
    }

    public static void setGoogleApiClient(MainActivity activity, GoogleApiClient googleApiClient) {
        activity.googleApiClient = googleApiClient;
    }
}
