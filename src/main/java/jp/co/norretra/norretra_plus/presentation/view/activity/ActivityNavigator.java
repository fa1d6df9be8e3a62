/*
 * Gathers the app's screen changes behind one object that FragmentHostActivity receives by
 * injection. Most methods hand off to a static starter on the destination activity; the rest build
 * a platform intent themselves for a browser, a share chooser, a mail app, the store or a plain
 * activity launch. The web page path builds a Custom Tab whose share button broadcasts to
 * ActionBroadcastReceiver, and gives CustomTabLauncher an alternative route into WebViewActivity.
 * No method keeps state, so one instance can serve any number of activities and fragments.
 */
package jp.co.norretra.norretra_plus.presentation.view.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import app.news.model.TopicEntity;
import app.news.model.DeviceInfoEntity;
import app.news.model.MediaElement;

import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.util.DimensionHelper;
import jp.co.norretra.norretra_plus.presentation.helper.CustomTabLauncher;
import jp.co.norretra.norretra_plus.presentation.receiver.ActionBroadcastReceiver;

public class ActivityNavigator {

    public void openMain(@NonNull Activity activity) {
        MainActivity.startFeedAtOnce(activity);
    }

    public void openArticle(@NonNull Activity activity, String articleId) {
        ArticleActivity.startArticle(activity, articleId);
    }

    public void openArticleWithCategory(@NonNull Activity activity, String articleId, String categoryName) {
        ArticleActivity.startArticleWithCategory(activity, articleId, categoryName);
    }

    /**
     * The request code is passed through unchanged with the article id, so the calling fragment
     * can match the reply to this launch.
     */
    public void openArticleFromFragment(@NonNull Fragment fragment, int requestCode, String articleId) {
        ArticleActivity.startArticleForResult(fragment, requestCode, articleId);
    }

    public void openArticleFromFragmentWithCategory(@NonNull Fragment fragment, int requestCode, String articleId, String categoryName) {
        ArticleActivity.startArticleForResultWithCategory(fragment, requestCode, articleId, categoryName);
    }

    /**
     * Supplies no title or summary of its own; those two values reach only the WebViewActivity
     * route below, never the Custom Tab.
     */
    public void openWebPage(@NonNull Activity activity, @NonNull String url) {
        openWebPageInCustomTab(activity, url, "", "");
    }

    public void openWebPageInCustomTab(@NonNull Activity activity,
                                       @NonNull String url,
                                       @NonNull String title,
                                       @NonNull String summary) {
        Uri uri = Uri.parse(url);
        // The icon bitmap and the localized share label become the tab toolbar's single action
        // button.
        Bitmap iconBitmap = DimensionHelper.getBitmap(activity, R.drawable.ic_share);
        String share = activity.getString(R.string.title_share);
        // An explicit intent for ActionBroadcastReceiver on the application context; the tab sends
        // it as a broadcast when its share button is tapped.
        Intent actionIntent = new Intent(activity.getApplicationContext(), ActionBroadcastReceiver.class);
        // Request code 0, so every call gets the same PendingIntent for this receiver intent. It must
        // be mutable (required from Android 12 on) for the tab to fill in the page url.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity.getApplicationContext(), 0, actionIntent, PendingIntent.FLAG_MUTABLE);
        // The toolbar colour is read with a null theme, so only the resource value counts. The new
        // page pops up over an unmoving one and leaves with the close animation.
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(ResourcesCompat.getColor(activity.getResources(), R.color.gray_more_bright, null))
                .setActionButton(iconBitmap, share, pendingIntent)
                .setStartAnimations(activity, R.anim.activity_pop_up, R.anim.activity_no_anim)
                .setExitAnimations(activity, R.anim.activity_no_anim, R.anim.activity_close)
                .build();

        // The lambda is the alternative path the launcher may take; it opens the same url, title
        // and summary in WebViewActivity with sharing.
        CustomTabLauncher.launch(activity, customTabsIntent, uri,
                () -> WebViewActivity.startWebViewWithShare(activity, url, title, summary));
    }

    /**
     * Restricted to browsable handlers; if none exists, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    public void openBrowser(@NonNull Context context, @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        context.startActivity(intent);
    }

    /**
     * Wraps a plain text send in a chooser, so the user picks the target every time.
     */
    public void shareText(@NonNull Context context, String shareString) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, shareString);
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.article_share_chooser_title));
        // setFlags replaces any flags on the chooser; NEW_TASK lets a non-activity Context such as
        // the application start it.
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public void openFeedback(@NonNull Activity activity) {
        FeedbackActivity.startFeedback(activity);
    }

    public void openFrontPageArticle(@NonNull Activity activity, String date) {
        FrontPageArticleActivity.startFrontPageArticle(activity, date);
    }

    public void openImageViewer(@NonNull Activity activity, List<MediaElement> mediaList, int index, String name) {
        ImageViewerActivity.startImageViewer(activity, mediaList, index, "", name);
    }

    /**
     * First tries the market scheme, which only a store app handles; if no activity accepts it,
     * the caught ActivityNotFoundException leads to the https store page. The first uri uses a
     * fixed id, the second the running package name.
     */
    public void openAppStore(Context context) {
        String appId = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "jp.co.norretra.norretra_plus")));
        } catch (android.content.ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
        }
    }

    public void openImageViewerWithCaption(@NonNull Activity activity,
                                           List<MediaElement> mediaList,
                                           int index,
                                           String title, String name) {
        ImageViewerActivity.startImageViewer(activity, mediaList, index, title, name);
    }

    /**
     * The mail address, subject and body come from string resources; the subject format takes the
     * category then the installation id, in that order; the body carries the device description.
     */
    public void sendContactMail(@NonNull Activity activity, @NonNull String category, @NonNull DeviceInfoEntity deviceInfo) {
        // SENDTO with a mailto uri built by fromParts matches only mail apps; with none installed,
        // the launch at the end throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_SENDTO,
                Uri.fromParts("mailto",
                        activity.getString(R.string.contact_us_mail_adress),
                        null));

        // String.format throws a MissingFormatArgumentException if the resource has more
        // conversions than the arguments given.
        String subject = String.format(activity.getString(R.string.contact_us_mail_title),
                category, deviceInfo.getIid());
        String body = String.format(activity.getString(R.string.contact_us_mail_body),
                deviceInfo.describe());

        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);

        activity.startActivity(intent);
    }

    /**
     * Plain explicit launches with no extras, unlike the static starters used elsewhere here.
     */
    public void openNotificationFeed(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, NotificationFeedActivity.class));
    }

    public void openSettings(@NonNull Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    public void openWebView(@NonNull Activity activity, @NonNull String url, @NonNull String title) {
        WebViewActivity.startSettingsWebView(activity, url, title);
    }

    /**
     * The topic and tab identifier are forwarded as they are; this method checks neither for null.
     */
    public void openTopicNewsFeed(@NonNull Activity activity, TopicEntity topic, String feedTabIdentifier) {
        TopicNewsFeedActivity.startTopicNewsFeed(activity, topic, feedTabIdentifier);
    }
}
