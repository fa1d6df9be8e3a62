package jp.co.norretra.norretra_plus.presentation.view.activity;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

/**
 * Sets FragmentHostActivity's injected fields, for DaggerAppComponent in another package (the
 * fields are protected).
 */
public final class ActivityFieldInjector {

    public static void injectAnalyticsTracker(FragmentHostActivity host, AnalyticsTracker analyticsTracker) {
        host.analyticsTracker = analyticsTracker;
    }

    public static void injectNavigator(FragmentHostActivity host, ActivityNavigator navigator) {
        host.navigator = navigator;
    }
}
