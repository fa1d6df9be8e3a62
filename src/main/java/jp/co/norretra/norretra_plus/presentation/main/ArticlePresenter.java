/*
 * Presents a single article screen. start stores the ids and loads the article, and when
 * ArticleCallback receives it, the presenter starts separate requests for clip state, media,
 * tweets, related and popular lists, header settings and bottom ads, each drawing its own part of
 * the view. User actions such as menu options, clip toggling, text size, carousel, ad and list
 * clicks are tracked through AnalyticsTracker and then passed to the view. The view must be
 * attached before start. detachView cancels pending requests and drops the view, and many handlers
 * use view and article without null checks, so they depend on that order.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.TopicEntity;
import app.news.model.Article;
import app.news.model.MediaItem;
import app.news.model.MediaElement;
import app.news.model.RelatedArticleEntity;
import app.news.model.Tweet;
import app.news.model.Video;
import topic.model.code.AdPlacement;
import topic.model.variant.NativeAdItem;
import app.page.loader.BaseRequest;
import app.page.loader.ArticleViewedCheckTask;
import app.page.loader.NoOpSubscriber;
import app.page.loader.TextSizeSaveTask;
import app.page.loader.RandomPercentCheckTask;
import app.page.loader.RandomPercentTask;
import app.page.loader.TextSizeLoader;
import app.article.loading.AdInsertingListLoader;
import app.article.loading.AdInsertionTask;
import app.article.loading.AdLoadCoordinator;
import app.article.loading.LeadingAdListLoader;
import app.article.loading.LeadingRelatedAdListLoader;
import app.article.loading.NativeAdLoadTask;
import app.article.query.ArticleBookmarkCheckTask;
import app.article.query.ArticleReadCheckTask;
import app.article.query.ArticleListByUrlTask;
import app.article.query.ArticleBookmarkRemoveTask;
import app.article.query.ArticlePagingTask;
import app.article.query.ArticleBookmarkAddTask;
import app.article.query.ArticleTask;
import app.article.query.ArticleMarkReadTask;
import app.feed.request.PopularTopicsRequest;
import app.feed.request.PopularArticlesRequest;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.listener.NativeAdCallback;
import jp.co.norretra.norretra_plus.presentation.listener.AdLoadListener;
import jp.co.norretra.norretra_plus.presentation.contract.ArticleListView;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.model.type.LinkAction;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public class ArticlePresenter {

    private final PopularArticlesRequest categoryLoader;
    private final ArticleReadCheckTask flagLoader;
    private final ArticleListByUrlTask adLoader;
    private AnalyticsTracker tracker;

    private final ArticleBookmarkAddTask clipper;
    private final ArticleBookmarkRemoveTask unclipper;
    private final ArticleBookmarkCheckTask clipStatusLoader;
    private final ArticleViewedCheckTask sessionStatus;
    private final RandomPercentCheckTask settingsStore;
    private final ArticleMarkReadTask counterLoader;
    private final PopularTopicsRequest recommendLoader;
    private final TextSizeLoader textSizeStore;
    private final ArticlePagingTask tweetLoader;
    private final ArticleTask articleLoader;
    private final TextSizeSaveTask bookmarkSaver;
    private final RandomPercentTask reviewPrompt;

    /**
     * Counts the extra tweet pages loaded through loadTweets. The first page from the article load
     * is not counted, so the first load-more page is tracked as 1.
     */
    private int tweetPage;
    /**
     * Set together with article in ArticleCallback.onNext, and checked by trackArticleView before
     * it tracks anything.
     */
    private boolean articleLoaded;
    /**
     * Null until the key loaded in start arrives. changeTextSize compares against it and replaces
     * it before the save runs.
     */
    private FontScaler textSize;
    private Article article;
    private ArticleListView view;
    /**
     * Set from start's argument, then replaced by the loaded article's own id. Later clip and
     * tweet requests use this value.
     */
    private String articleId;
    private String categoryId;
    private NativeAdLoadTask shareLoader;
    private AdLoadCoordinator menuLoader;
    private LeadingRelatedAdListLoader imageLoader;
    private LeadingAdListLoader commentLoader;
    private AdInsertionTask relatedLoader;
    private AdInsertingListLoader sideLoader;

    /**
     * Only stores the injected tasks. No request runs until start, and view stays null until
     * attachView.
     */
    ArticlePresenter(ArticleTask articleLoader, ArticlePagingTask tweetLoader, PopularArticlesRequest categoryLoader, PopularTopicsRequest recommendLoader, ArticleBookmarkAddTask clipper, ArticleBookmarkRemoveTask unclipper, ArticleBookmarkCheckTask clipStatusLoader, ArticleViewedCheckTask sessionStatus, ArticleMarkReadTask counterLoader, ArticleReadCheckTask flagLoader, RandomPercentCheckTask settingsStore, TextSizeLoader textSizeStore, TextSizeSaveTask bookmarkSaver, AdLoadCoordinator menuLoader, LeadingRelatedAdListLoader imageLoader, LeadingAdListLoader commentLoader, AdInsertionTask relatedLoader, AdInsertingListLoader sideLoader, AnalyticsTracker tracker, RandomPercentTask reviewPrompt, NativeAdLoadTask shareLoader, ArticleListByUrlTask adLoader) {
        this.articleLoader = articleLoader;
        this.tweetLoader = tweetLoader;
        this.categoryLoader = categoryLoader;
        this.recommendLoader = recommendLoader;
        this.clipper = clipper;
        this.unclipper = unclipper;
        this.clipStatusLoader = clipStatusLoader;
        this.sessionStatus = sessionStatus;
        this.counterLoader = counterLoader;
        this.flagLoader = flagLoader;
        this.settingsStore = settingsStore;
        this.textSizeStore = textSizeStore;
        this.bookmarkSaver = bookmarkSaver;
        this.menuLoader = menuLoader;
        this.imageLoader = imageLoader;
        this.commentLoader = commentLoader;
        this.relatedLoader = relatedLoader;
        this.sideLoader = sideLoader;
        this.tracker = tracker;
        this.reviewPrompt = reviewPrompt;
        this.shareLoader = shareLoader;
        this.adLoader = adLoader;
    }

    private void subscribeRecommended() {
        recommendLoader.subscribeNext(this::showRecommended);
    }

    private void subscribeImages(List<RelatedArticleEntity> items) {
        imageLoader.withItems(items).subscribeNext(this::showImages);
    }

    /**
     * Runs after the new size key is saved. It tracks the size, ticks the matching menu item, and
     * redraws the header and subscription with the flag read in changeTextSize.
     */
    private void onTextSizeSaved(FontScaler size, Boolean enabled, Void result) {
        tracker.trackFontSize(size);
        view.checkTextSizeMenuItem(size);
        view.showHeader(article, size);
        view.updateSubscription(article, enabled, size);
    }

    private void saveTextSize(FontScaler size, Boolean enabled) {
        bookmarkSaver.setTextSize(size.getKey()).subscribeNext(result -> onTextSizeSaved(size, enabled, result));
    }

    /**
     * FontScaler.fromKey turns the stored key back into the enum used by the menu and the header.
     */
    private void onTextSizeLoaded(String key) {
        textSize = FontScaler.fromKey(key);
    }

    private void showRelated(List items) {
        view.showPopularTopics(items);
    }

    /**
     * An empty topic list leaves the section undrawn. Otherwise the list goes through
     * commentLoader before it is shown as popular topics.
     */
    private void showRecommended(List items) {
        if (items.size() == 0) {
            return;
        }
        commentLoader.withItems(items).subscribeNext(this::showRelated);
    }

    private void showImages(List items) {
        view.showRelatedNews(items);
    }

    /**
     * The caller's callback gets the loaded ad item first, and only then is the row at position
     * redrawn.
     */
    private void onItemClicked(NativeAdCallback listener, int position, NativeAdItem item) {
        listener.onResult(item);
        view.refreshItem(position);
    }

    private void onAdClicked(AdLoadListener listener, int position, com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        listener.onAdLoaded(nativeAd);
        view.refreshItem(position);
    }

    private void onLikeUpdated(int position, Void result) {
        view.refreshItem(position);
    }

    private void onCounterUpdated(int position, Void result) {
        view.refreshItem(position);
    }

    /**
     * Handles the URL lookup started by onAdSelected. If any article matches, the first one opens
     * in the app and is tracked with TRUE plus its head and id. With no match, the click is
     * tracked with FALSE and nulls, and the URL opens in the browser.
     */
    private void onAdLoaded(String url, List articles) {
        if (articles.size() > 0) {
            Article found = (Article) articles.get(0);
            tracker.trackTaboolaClick("article", Boolean.TRUE, url, found.getHead(), found.getId());
            view.openArticle(found.getId());
        } else {
            tracker.trackTaboolaClick("article", Boolean.FALSE, url, null, null);
            view.openBrowser(url);
        }
    }

    /**
     * Switches the FAB to unclipped, confirms with a message and tracks the unclip. It reads
     * article, which onNext sets before any clip request starts.
     */
    private void onUnclipped(Void result) {
        showClipState(false);
        view.showMessage(R.string.article_unclip);
        tracker.trackUnclip(article.getHead(), article.getId());
    }

    /**
     * Mirrors onUnclipped, except that the clip event also carries the article's topic.
     */
    private void onClipped(Void result) {
        showClipState(true);
        view.showMessage(R.string.article_clip);
        tracker.trackClip(article.getHead(), article.getId(), article.getMeta().getTopic());
    }

    /**
     * The clip FAB is shown on every call, before its clipped or unclipped look is applied.
     */
    private void showClipState(boolean clipped) {
        view.showClipFab();

        if (clipped) {
            view.showClipped();
        } else {
            view.showUnclipped();
        }
    }

    /**
     * Choosing the size already in use does nothing. Otherwise textSize changes at once, before
     * the save finishes, and the flag from settingsStore is read so onTextSizeSaved can pass it to
     * updateSubscription.
     */
    private void changeTextSize(FontScaler scaler) {
        if (textSize.equals(scaler)) {
            return;
        }

        textSize = scaler;

        settingsStore.subscribeNext(enabled -> saveTextSize(scaler, enabled));
    }

    /**
     * With no loaded article, only an error message is shown. Otherwise the action is tracked
     * first and then carried out. BROWSER is tracked as opening the browser, and every other
     * action as a share whose method is the lower-case enum name, so COPY_URL is sent as copy_url.
     */
    private void handleMenuAction(LinkAction action) {
        if (article == null) {
            view.showMessage(R.string.error_loading_failed);
            return;
        }

        if (action.equals(LinkAction.BROWSER)) {
            tracker.trackOpenBrowser(article.getHead(), article.getId(), article.getMeta().getTopic());
        } else {
            String method = action.name().toLowerCase();
            tracker.trackArticleShare(article.getHead(), article.getId(), method, article.getMeta().getTopic());
        }

        switch (action) {
            case BROWSER:
                view.openBrowser(article.getUrl());
                break;
            case COPY_URL:
                view.copyUrl(article.getUrl());
                view.showMessage(R.string.message_copy_url);
                break;
            case OTHER:
                view.shareArticle(article, action);
                break;
            default:
                view.openInWebPage(article, action);
                break;
        }
    }

    /**
     * shown comes from sessionStatus. True hides the clip balloon and the FAB overlay; false shows
     * them and starts the balloon animation.
     */
    private void showArticleState(boolean shown) {
        if (shown) {
            showCompleted();
        } else {
            view.showClipBalloon();
            view.animateClipBalloon();
            view.showFabOverlay();
            view.setupFabOverlay();
        }
    }

    /**
     * status is the current clipped state, so the request picked is the opposite action: a clipped
     * article is unclipped and an unclipped one is clipped. Both tasks are held as BaseRequest, so
     * a single subscribe call runs whichever one was picked.
     */
    private void toggleClip(boolean status) {
        rx.functions.Action1<Void> action;
        BaseRequest request;

        if (status) {
            request = unclipper.setArticleId(articleId);
            action = this::onUnclipped;
        } else {
            request = clipper.setArticleId(articleId);
            action = this::onClipped;
        }

        request.subscribeNext(action);
    }

    /**
     * Stops and hides the balloon and the FAB overlay. It is called from refresh and onResumed,
     * and when sessionStatus reports true.
     */
    private void showCompleted() {
        view.stopClipBalloonAnimation();
        view.hideClipBalloon();
        view.hideFabOverlay();
    }

    /**
     * Precondition: attachView has run, because view.showProgress is called directly. The text
     * size load and the article load start in that order but finish independently.
     */
    public void start(String articleId, String categoryId) {

        this.articleId = articleId;
        this.categoryId = categoryId;

        view.showProgress();

        textSizeStore.subscribeNext(this::onTextSizeLoaded);
        articleLoader.setArticleId(articleId).subscribeWith(new ArticleCallback());
    }

    /**
     * Loads a native ad for placement, hands it to the listener, then refreshes the row at
     * position.
     */
    public void openActions(int position, AdPlacement placement, NativeAdCallback listener) {
        menuLoader.withAdPlacement(placement).subscribeNext(item -> onItemClicked(listener, position, item));
    }

    /**
     * Follows the same flow as openActions, using shareLoader and a Google Mobile Ads NativeAd.
     */
    public void openShareActions(int position, AdPlacement placement, AdLoadListener listener) {
        shareLoader.setAdPlacement(placement).subscribeNext(nativeAd -> onAdClicked(listener, position, nativeAd));
    }

    /**
     * Hides the balloon and overlay, then reads the clip state for articleId and flips it through
     * toggleClip.
     */
    public void refresh() {
        showCompleted();
        clipStatusLoader.setArticleId(articleId).subscribeNext(this::toggleClip);
    }

    /**
     * The list holds the images followed by the videos, as built in ArticleCallback.onNext. A
     * Video opens in the browser. Any other element is cast to MediaItem and opens the image
     * viewer at position. Tracking reads article, so the article must already be loaded.
     */
    public void onItemSelected(List<MediaElement> mediaItem2s, int  position) {
        if (mediaItem2s.get(position) instanceof Video) {
            Video video = (Video) mediaItem2s.get(position);
            tracker.trackCarouselVideoClick(article.getHead(), article.getId(), video.getUrl(), position);
            view.openBrowser(video.getUrl());
        } else {
            MediaItem mediaItem = (MediaItem) mediaItem2s.get(position);
            tracker.trackCarouselImageClick(article.getHead(), article.getId(), mediaItem.getUrl(), position);
            view.openImageViewer(mediaItem2s, position, article.getHead(), article.getId());
        }
    }

    /**
     * Resuming clears the balloon and the overlay every time.
     */
    public void onResumed() {
        showCompleted();
    }

    public void onLikeClicked(Article item, int position) {
        tracker.trackPopularNews(item.getHead(), item.getId());
        // The view navigates at once. When the counter update completes, it only repeats
        // refreshItem for this position.
        counterLoader.setArticleId(item.getId()).subscribeNext(result -> onLikeUpdated(position, result));
        view.openArticle(item.getId());
    }

    public void onRelatedClicked(TopicEntity item) {
        tracker.trackPopularTopic(item.getName(), item.getFeedId());
        view.openTopicNewsFeed(item);
    }

    /**
     * Requests the next tweet page for articleId. Each call hands the result to a new
     * TweetsCallback.
     */
    public void loadTweets() {
        tweetLoader.setArticleId(articleId).subscribeWith(new TweetsCallback());
    }

    /**
     * Follows the same order as onLikeClicked, but tracks the click as related news.
     */
    public void onRelatedItemClicked(RelatedArticleEntity item, int position) {
        tracker.trackRelatedNews(item.getHead(), item.getId());
        counterLoader.setArticleId(item.getId()).subscribeNext(result -> onCounterUpdated(position, result));
        view.openArticle(item.getId());
    }

    /**
     * isArticle must not be null, because it is unboxed. Article links are first looked up by URL
     * (see onAdLoaded). Other ads are only tracked, and nothing is opened here.
     */
    public void onAdSelected(String url, Boolean isArticle) {
        if (isArticle) {
            adLoader.setUrl(url).subscribeNext(articles -> onAdLoaded(url, articles));
        } else {
            tracker.trackTaboolaClick("ad", Boolean.FALSE, url, null, null);
        }
    }

    /**
     * Tracks the tweet link against the loaded article, then opens it.
     */
    public void onShareTarget(String url) {
        tracker.trackTweetClick(article.getHead(), article.getId(), url);
        view.openTweetPage(url);
    }

    /**
     * Maps menu ids to actions. Home finishes the view, the three link ids go through
     * handleMenuAction, and the four size ids go through changeTextSize. Any other id is ignored.
     */
    public void onOptionSelected(int id) {
        LinkAction action;
        switch (id) {
            case android.R.id.home:
                view.finishView();
                break;
            case R.id.browser:
                action = LinkAction.BROWSER;
                handleMenuAction(action);
                break;
            case R.id.copy_url:
                action = LinkAction.COPY_URL;
                handleMenuAction(action);
                break;
            case R.id.share:
                action = LinkAction.OTHER;
                handleMenuAction(action);
                break;
            case R.id.text_size_small:
                changeTextSize(FontScaler.SMALL);
                break;
            case R.id.text_size_medium:
                changeTextSize(FontScaler.MEDIUM);
                break;
            case R.id.text_size_large:
                changeTextSize(FontScaler.LARGE);
                break;
            case R.id.text_size_extra_large:
                changeTextSize(FontScaler.EXTRA_LARGE);
                break;
        }
    }

    public void showCurrentTextSize() {
        view.checkTextSizeMenuItem(textSize);
    }

    public void onDismiss() {
        view.goBack();
    }

    /**
     * Sends the source-screen event again, the same event already sent on load. It is skipped
     * until ArticleCallback.onNext has stored the article.
     */
    public void trackArticleView() {
        if (articleLoaded && article != null) {
            this.tracker.trackArticleSourceScreen(article.getHead(), article.getId(), article.getSource(), article.getMeta().getTopic());
        }
    }

    public void trackScreen(AdPlacement placement) {
        tracker.trackAdPlacement(placement);
    }

    public void attachView(@NonNull ArticleListView view) {
        this.view = view;
    }

    public void detachView() {
        // Requests are cancelled before the view is dropped, except the menu's ad loads (menuLoader,
        // shareLoader), which every screen shares. The onNext, onError and onComplete methods of
        // both callbacks return early once the view is null.
        articleLoader.cancel();
        tweetLoader.cancel();
        categoryLoader.cancel();
        recommendLoader.cancel();
        clipper.cancel();
        unclipper.cancel();
        clipStatusLoader.cancel();
        sessionStatus.cancel();
        settingsStore.cancel();
        reviewPrompt.cancel();
        counterLoader.cancel();
        bookmarkSaver.cancel();

        adLoader.cancel();

        imageLoader.cancel();
        commentLoader.cancel();
        relatedLoader.cancel();
        sideLoader.cancel();

        view = null;
    }

    /**
     * Returns null until the article has loaded.
     */
    public String getArticleUrl() {
        if (article != null) {
            return article.getUrl();
        }
        return null;
    }

    /**
     * Blocks the calling thread until the read check emits a value. RxJava's first() throws if the
     * pipeline completes without emitting one.
     */
    public boolean isFlagged(String id) {
        return flagLoader.setArticleId(id).createPipeline().toBlocking().first();
    }

    /**
     * Handles the pages requested by loadTweets. Each handler checks view first, because a request
     * can finish after detachView.
     */
    private final class TweetsCallback extends NoOpSubscriber<List<Tweet>> {
        @Override
        public void onError(Throwable e) {
            if (view == null) {
                return;
            }

            // On failure the load-more control stays visible next to the error message.
            view.showLoadMoreTweets();
            view.showMessage(R.string.error_load_tweets);
        }

        @Override
        public void onCompleted() {}

        @Override
        public void onNext(List<Tweet> items) {
            if (view == null) {
                return;
            }

            // An empty page hides load-more. Otherwise tweetPage is incremented before tracking,
            // so the first load-more page is tracked as 1. The tweets are appended, and load-more
            // stays visible only while tweetLoader.hasMore is true.
            if (items.isEmpty()) {
                view.hideLoadMoreTweets();
            } else {
                tracker.trackLoadMoreTweets(article.getHead(), ++tweetPage, article.getId());

                view.addTweets(items);
                view.showLoadMoreTweets();

                if (!tweetLoader.hasMore()) {
                    view.hideLoadMoreTweets();
                }
            }
        }
    }

    /**
     * Receives the article requested in start and starts every follow-up request for the screen.
     */
    private final class ArticleCallback extends NoOpSubscriber<Article> {
        @Override
        public void onError(Throwable e) {
            if (view == null) {
                return;
            }

            // On failure the progress is hidden, the error is shown and the clip FAB is removed.
            view.hideProgress();
            view.showLoadError();
            view.hideClipFab();
        }

        @Override
        public void onNext(final Article loadedArticle) {
            if (view == null) {
                return;
            }

            // article is stored before any follow-up request starts, because their handlers and
            // the clip and menu handlers read it.
            article = loadedArticle;

            tracker.trackArticleSourceScreen(loadedArticle.getHead(), loadedArticle.getId(), loadedArticle.getSource(), loadedArticle.getMeta().getTopic());

            articleLoaded = true;
            // From here on, articleId follows the loaded article, and later refresh and loadTweets
            // calls use it.
            articleId = loadedArticle.getId();

            sessionStatus.subscribeNext(shown -> showArticleState(shown));

            clipStatusLoader.setArticleId(loadedArticle.getId()).subscribeNext(clipped -> onClipStatus(clipped));

            // Images come before videos, and onItemSelected indexes this combined order. For
            // example, with 2 images and 1 video, the video is at position 2.
            List<MediaElement> mediaItem2s = new ArrayList<>();
            mediaItem2s.addAll(loadedArticle.getImages());
            mediaItem2s.addAll(loadedArticle.getVideos());
            if (!mediaItem2s.isEmpty()) {
                view.showImagesPlaceholder(mediaItem2s);
                // The placeholder is shown first. Whether relatedLoader succeeds or fails,
                // view.showImages is called; on failure it gets the unprocessed list.
                relatedLoader.setItems(mediaItem2s)
                        .subscribeWithError(items -> onRelatedTweetsLoaded(items),
                                error -> onRelatedFailed(mediaItem2s, error)
                        );
            }

            // The header waits for the settings flag and uses textSize as it stands when the flag
            // arrives.
            settingsStore.subscribeNext(enabled -> onArticleSettingsLoaded(loadedArticle, enabled));

            // The first tweet page is shown directly here, not through TweetsCallback, so it does
            // not advance tweetPage.
            tweetLoader.setArticleId(loadedArticle.getId()).subscribeNext(tweets -> onFirstPageLoaded(tweets));
            if (!loadedArticle.getRelatedArticles().isEmpty()) {
                subscribeImages(loadedArticle.getRelatedArticles());
            }

            // When non-empty, popular news for categoryId goes through sideLoader. On error the
            // raw list is shown instead.
            categoryLoader.setCategoryId(categoryId).subscribeNext(items -> loadSideLists(items));

            subscribeRecommended();

            // reviewPrompt's result picks the bottom ad style: true shows native ads, false shows
            // rectangle ads.
            reviewPrompt.subscribeNext(passed -> onReviewDecision(passed));
        }

        private void onReviewDecision(Boolean passed) {
            if (passed) {
                view.showNativeBottomAds();
            } else {
                view.showRectBottomAds();
            }
        }

        private void onClipStatus(Boolean clipped) {
            // The clip FAB is set up before its first clipped or unclipped state is applied.
            view.setupClipFab();

            showClipState(clipped);
        }

        private void onRelatedTweetsLoaded(List items) {
            view.showImages(items);
        }

        private void onRelatedFailed(List items, Throwable throwable) {
            view.showImages(items);
        }

        private void onArticleSettingsLoaded(final Article loadedArticle, Boolean enabled) {
            view.showHeader(loadedArticle, textSize);
            view.updateSubscription(loadedArticle, enabled, textSize);
        }

        /**
         * An empty first page draws nothing and leaves load-more as it was.
         */
        private void onFirstPageLoaded(List<Tweet> tweets) {
            if (!tweets.isEmpty()) {
                view.showTweets(tweets);
                view.showLoadMoreTweets();

                if (!tweetLoader.hasMore()) {
                    view.hideLoadMoreTweets();
                }
            }
        }

        private void loadSideLists(List items) {
            if (items.size() > 0) {
                sideLoader.withItems(items)
                        .subscribeWithError(this::showSideList,
                                error -> onSideError(items, error)
                        );
            }
        }

        private void showSideList(List items) {
            view.showPopularNews(items);
        }

        private void onSideError(List items, Throwable e) {
            view.showPopularNews(items);
        }

        /**
         * Progress and the error view are cleared only when the stream completes.
         */
        @Override
        public void onCompleted() {
            if (view == null) {
                return;
            }

            view.hideProgress();
            view.hideLoadError();
        }
    }
}
