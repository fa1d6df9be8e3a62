/*
 * Lists the fragments and dialog fragments whose injected members come from the fragment-level
 * graph, with one void method per class. A fragment gets an instance through
 * ActivityComponent.fragmentComponent with a FragmentModule, so it can inject itself only once its
 * hosting activity's component exists. A new fragment class with injected fields needs a method
 * here that takes exactly that class.
 */
package jp.co.norretra.norretra_plus.presentation.di;

import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ArticleWebViewFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedTabFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FeedbackFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.FrontPageArticleFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.ImageViewerFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.NotificationFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SettingWebViewFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.SplashFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ReviewDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.TutorialDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.ContactUsDialog;
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.UpdateDialogFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.FrontPageFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragment;

/**
 * There is no catch-all inject method, so a class with no method here keeps its injected fields
 * unset.
 */
public interface FragmentComponent {

    /**
     * Only the parameter type, not the method name, decides which class has its members filled.
     */
    void injectClipFeed(
            ClipFeedFragment clipFeedFragment);

    /**
     * A subclass passed to its parent's method gets filled only with the fields its parent's type
     * declares or inherits. A subclass with fields of its own needs its own method.
     */
    void injectTopicFeed(
            TopicFeedFragment topicFeedFragment);

    void injectSettingWebView(
            SettingWebViewFragment settingWebViewFragment);

    void injectFrontPageArticle(
            FrontPageArticleFragment frontPageArticleFragment);

    void injectTopicNewsFeed(TopicNewsFeedFragment topicNewsFeedFragment);

    void injectCategoryFeed(
            CategoryFeedFragment categoryFeedFragment);

    void injectFeedback(FeedbackFragment feedbackFragment);

    void injectNotificationFeed(
            NotificationFeedFragment notificationFeedFragment);

    void injectNewsFeed(NewsFeedFragment newsFeedFragment);

    void injectFrontPageFeed(
            FrontPageFeedFragment frontPageFeedFragment);

    void injectFeedTab(FeedTabFragment feedTabFragment);

    void injectArticleWebView(ArticleWebViewFragment articleWebViewFragment);

    void injectSetting(SettingFragment settingFragment);

    void injectArticle(ArticleFragment articleFragment);

    void injectImageViewer(ImageViewerFragment imageViewerFragment);

    /**
     * Dialogs go through the same component as the screen fragments, so they see the same bindings
     * as the other fragments of that activity.
     */
    void injectContactUs(ContactUsDialog contactUsDialog);

    void injectReviewDialog(ReviewDialogFragment reviewDialogFragment);

    void injectUpdateDialog(
            UpdateDialogFragment updateDialogFragment);

    void injectTutorialDialog(TutorialDialogFragment tutorialDialogFragment);

    /**
     * Each call fills the given instance in place and returns nothing, so it has to run before the
     * fragment first reads an injected field.
     */
    void injectSplash(SplashFragment splashFragment);
}
