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
import jp.co.norretra.norretra_plus.presentation.view.fragment.dialog.UpdateDialogFactory;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicNewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.FrontPageFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.NewsFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.TopicFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.CategoryFeedFragment;
import jp.co.norretra.norretra_plus.presentation.view.fragment.feed.ClipFeedFragment;

/**
 * Fragment and dialog injection targets, reached through ActivityComponent.fragmentComponent, so
 * they can use both application and activity bindings.
 */
public interface FragmentComponent {

    /**
     * Method names often do not match their parameter types; only the type decides which class has
     * its members filled, so match on type when adding or renaming.
     */
    void injectFeedItem(
            ClipFeedFragment clipFeedFragment);

    /**
     * TopicFeedFragment here and FeedTabFragment below are separate types in different packages,
     * and each needs its own method.
     */
    void injectFeedCard(
            TopicFeedFragment feedTabFragment);

    void injectSettingWebView(
            SettingWebViewFragment settingWebViewFragment);

    void injectFrontPageArticle(
            FrontPageArticleFragment byTopicFrontPageArticleFragment);

    void injectTopicNewsFeed(TopicNewsFeedFragment topicNewsFeedFragment);

    void injectFeedHeader(
            CategoryFeedFragment categoryFeedFragment);

    void injectFeedback(FeedbackFragment feedbackFragment);

    void injectNotificationFeed(
            NotificationFeedFragment notificationFeedFragment);

    void injectFeedFooter(NewsFeedFragment newsFeedFragment);

    void injectFeedSection(
            FrontPageFeedFragment frontPageFeedFragment);

    void injectFeedTab(FeedTabFragment feedTabFragment);

    void injectArticleWebView(ArticleWebViewFragment articleWebViewFragment);

    void injectSetting(SettingFragment settingFragment);

    void injectArticle(ArticleFragment articleFragment);

    void injectImageViewer(ImageViewerFragment imageViewerFragment);

    void injectDialog(ContactUsDialog mailDialog);

    void injectReviewDialog(ReviewDialogFragment reviewDialogFragment);

    void injectAlertDialog(
            UpdateDialogFactory updateDialogFactory);

    void injectTutorialDialog(TutorialDialogFragment tutorialDialogFragment);

    void injectSplash(SplashFragment splashFragment);
}
