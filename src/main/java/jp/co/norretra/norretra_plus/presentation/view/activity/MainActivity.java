package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.appinvite.AppInviteReferral;
import com.google.android.gms.common.api.GoogleApiClient;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.contract.LaunchView;
import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;
import jp.co.norretra.norretra_plus.presentation.listener.ScrollListener;
import jp.co.norretra.norretra_plus.presentation.main.LaunchPresenter;
import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedTabFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SplashFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.UpdateDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragment;

/**
 * The launcher. LaunchPresenter decides what it shows: the splash (first-run registration) while
 * the device is not registered, else the home feed tabs, possibly with an article or a web page
 * opened from the incoming link on top. It also passes the feed pages' scroll and tab events on to
 * the home fragment.
 */
public class MainActivity extends FragmentHostActivity implements LaunchView,
        SplashFragment.OnInitialRegistrationFinished, ScrollListener, NewsFeedFragment.FeedTabListener {

    /**
     * Present only when started through startFeedAtOnce; a launcher or link start has no such
     * extra.
     */
    private static final String EXTRA_FEED_AT_ONCE = "extra_feed_at_once";

    LaunchPresenter launchPresenter;

    CustomTabLauncher customTabLauncher;

    /**
     * Auto-managed by this activity, for the app invite service that resolves shortened links.
     */
    GoogleApiClient googleApiClient;

    private FeedTabFragment feedTabFragment;

    /**
     * Opens the home feed in a new task, without the launch checks.
     */
    public static void startFeedAtOnce(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(EXTRA_FEED_AT_ONCE, true);
        // CLEAR_TASK together with NEW_TASK drops every activity already in the task, so back from
        // the feed leaves the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        // Must precede setView and anything else that uses the fields, which stay null until
        // injection sets them.
        getActivityComponent().injectMain(this);
        launchPresenter.setView(this);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState != null) {
            // The restored fragment must be re-linked here, or scroll and tab events would stop
            // reaching it after rotation.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (fragment instanceof FeedTabFragment) {
                feedTabFragment = (FeedTabFragment) fragment;
            }
            // A recreated activity returns before the launch checks, so routing and the link are
            // not handled twice.
            return;
        }

        // This path skips LaunchPresenter entirely, including registration and update checks.
        if (getIntent().getBooleanExtra(EXTRA_FEED_AT_ONCE, false)) {
            showFeed(FeedType.TOP);
        } else {
            // The data string is null when there is no incoming link, as on a start from the
            // launcher.
            launchPresenter.load(getIntent().getDataString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed on every destroy, including configuration changes; onCreate sets the view again
        // on the new instance.
        launchPresenter.dispose();
    }

    /**
     * Shows the home feed tabs, opened at the given feed.
     */
    @Override
    public void showFeed(FeedType feedType) {
        // Kept in the field so onScrollChanged and onTabSelected reach this fragment.
        feedTabFragment = FeedTabFragment.newInstance(feedType);
        replaceFragment(R.id.fragment_container, feedTabFragment);
    }

    /**
     * Not registered yet: shows the splash, which registers the device.
     */
    @Override
    public void showSplash() {
        // Cleared so scroll and tab events are dropped while the splash is shown.
        feedTabFragment = null;
        replaceFragment(R.id.fragment_container, SplashFragment.newInstance());
    }

    /**
     * A shortened link: the app invite service resolves it to its deep link, which is then routed
     * like any other link; an unresolved link shows the home feed.
     */
    @Override
    public void resolveShortenedLink() {
        // false keeps the service from launching the deep link itself; the result is routed
        // through LaunchPresenter instead.
        AppInvite.AppInviteApi.getInvitation(googleApiClient, this, false)
                .setResultCallback(result -> {
                    if (result.getStatus().isSuccess()) {
                        launchPresenter.checkFlagAndRoute(
                                AppInviteReferral.getDeepLink(result.getInvitationIntent()));
                    } else {
                        showFeed(FeedType.TOP);
                    }
                });
    }

    /**
     * This version may no longer be used: shows the update dialog, which cannot be dismissed.
     */
    @Override
    public void showForceUpdateDialog() {
        UpdateDialogFragment.newInstance(UpdateDialogFragment.UpdateKind.FORCE_UPDATE)
                .show(getSupportFragmentManager(), "UpdateDialogFragment");
    }

    /**
     * Opens the article with the given id over the home feed.
     */
    @Override
    public void openArticle(String articleId) {
        navigator.openArticle(this, articleId);
    }

    /**
     * Opens a web page over the home feed.
     */
    @Override
    public void openWebPage(String url) {
        navigator.openWebPage(this, url);
    }

    /**
     * Registration finished: the home feed follows the splash.
     */
    @Override
    public void onSuccess() {
        showFeed(FeedType.TOP);
    }

    @Override
    public void onScrollChanged(int scrollY, @NonNull Scrollable scrollable) {
        // Null while the splash is shown, or after recreation if the restored fragment is not the
        // feed tabs.
        if (feedTabFragment != null) {
            feedTabFragment.onCurrentScroll(scrollY, scrollable);
        }
    }

    @Override
    public void onTabSelected(FeedType feedType) {
        // Events arriving with no feed tabs shown are dropped.
        if (feedTabFragment != null) {
            feedTabFragment.selectFeed(feedType);
        }
    }
}
