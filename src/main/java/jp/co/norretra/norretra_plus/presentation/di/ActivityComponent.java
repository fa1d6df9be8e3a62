/*
 * Declares the injection entry points for the activity-level graph. Each inject method fills the
 * injected members of one activity class. fragmentComponent opens the fragment-level graph from a
 * FragmentModule.
 */
package jp.co.norretra.norretra_plus.presentation.di;

import jp.co.norretra.norretra_plus.presentation.di2.FragmentModule;
import jp.co.norretra.norretra_plus.presentation.view.activity.ArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.FeedbackActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.FrontPageArticleActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.ImageViewerActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.MainActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.NotificationFeedActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.SettingActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.TopicNewsFeedActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.WebViewActivity;
import jp.co.norretra.norretra_plus.presentation.view.activity.FragmentHostActivity;

public interface ActivityComponent {

    /**
     * As with every inject method here, the declared parameter type decides which fields are
     * filled. A subclass passed in gets only the fields visible through that type.
     */
    void injectImageViewer(ImageViewerActivity activity);

    /**
     * Fragments of this activity get the component they use for their own inject calls from here,
     * built from the FragmentModule they pass in.
     */
    FragmentComponent fragmentComponent(FragmentModule module);

    void injectFrontPageArticle(FrontPageArticleActivity activity);

    void injectArticle(ArticleActivity activity);

    void injectFeedback(FeedbackActivity activity);

    void injectTopicNewsFeed(TopicNewsFeedActivity activity);

    void injectFragmentHost(FragmentHostActivity activity);

    void injectNotificationFeed(
            NotificationFeedActivity activity);

    void injectMain(MainActivity activity);

    void injectSetting(SettingActivity activity);

    void injectWebView(WebViewActivity activity);
}
