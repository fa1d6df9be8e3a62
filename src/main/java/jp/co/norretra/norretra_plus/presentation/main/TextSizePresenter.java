package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.Article;
import app.news.model.FrontPageBanner;
import app.page.loader.NoOpSubscriber;
import app.page.loader.SubscriptionLoadTask;
import app.page.loader.PushTokenTask;
import app.page.loader.StringLoader;
import app.article.query.ArticleTask;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.analytics.ScreenSource;
import jp.co.norretra.norretra_plus.presentation.contract.FrontPageArticleView;

/**
 * Article screen presenter that restores, saves and applies the user's text size.
 */
public class TextSizePresenter {

    private final ArticleTask contentRepo;
    private final SubscriptionLoadTask eventRepo;
    private final StringLoader textSizeStore;
    private final PushTokenTask sizeRepo;
    private Article selectedItem;
    private FrontPageArticleView view;
    private FontScaler textSize;
    private AnalyticsTracker analytics;

    TextSizePresenter(ArticleTask contentRepo, SubscriptionLoadTask eventRepo,
                      StringLoader textSizeStore, PushTokenTask sizeRepo, AnalyticsTracker analytics) {
        this.contentRepo = contentRepo;
        this.eventRepo = eventRepo;
        this.textSizeStore = textSizeStore;
        this.sizeRepo = sizeRepo;
        this.analytics = analytics;
    }

    /**
     * Requires the restored size to be loaded first; textSize is null until then and equals
     * throws. The same size is a no-op, avoiding a save and a redraw.
     */
    private void applyTextSize(FontScaler size) {
        if (this.textSize.equals(size)) {
            return;
        }
        this.textSize = size;
        this.sizeRepo.setToken(size.getKey()).subscribeNext(result -> onTextSizeSaved(size, result));
    }

    /**
     * UI is updated only after the save succeeds, so a failed save leaves the view unchanged.
     */
    private void onTextSizeSaved(FontScaler size, Void aVoid) {
        this.analytics.trackFontSize(size);
        this.view.setActionListener(size);
        this.view.showMenu(this.selectedItem, size);
    }

    private void restoreTextSize(String restored) {
        this.textSize = FontScaler.fromKey(restored);
    }

    private void showMeta(FrontPageBanner meta) {
        String title = meta.getBannerUrl();
        String section = meta.getBannerLinkUrl();
        view.copyLink(title);
        view.sendEmail(section);
    }

    public void detach() {
        this.contentRepo.cancel();
        this.eventRepo.cancel();
        this.view = null;
    }

    /**
     * Restoring the stored size is started before the article load so showArticle can use it.
     */
    public void attach(String refno) {
        this.textSizeStore.subscribeNext(value -> restoreTextSize(value));
        this.contentRepo.setArticleId(refno).subscribeWith(new TextSizeObserver());
        this.eventRepo.subscribeNext(item -> showMeta(item));
    }

    public void onNoteClicked(String noteUrl) {
        this.analytics.trackAdClick(ScreenSource.ARTICLE, noteUrl);
        this.view.openBrowser(noteUrl);
    }

    public void onMenuItem(int id) {
        FontScaler result;
        switch (id) {
            case android.R.id.home:
                view.onStarted();
                return;
            case R.id.text_size_extra_large:
                result = FontScaler.EXTRA_LARGE;
                applyTextSize(result);
                return;
            case R.id.text_size_large:
                result = FontScaler.LARGE;
                applyTextSize(result);
                return;
            case R.id.text_size_medium:
                result = FontScaler.MEDIUM;
                applyTextSize(result);
                return;
            case R.id.text_size_small:
                result = FontScaler.SMALL;
                applyTextSize(result);
                return;
        }
    }

    public void refreshTextSize() {
        this.view.setActionListener(this.textSize);
    }

    public void onBack() {
        this.view.onStarted();
    }

    public void attachView(@NonNull FrontPageArticleView view) {
        this.view = view;
    }

    private final class TextSizeObserver
            extends NoOpSubscriber<Article> {

        /**
         * On a load failure the toolbar title is blanked; it does not check for a null view.
         */
        @Override
        public void onError(Throwable throwable) {
            TextSizePresenter.this.view.openShare("");
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(Article result) {
            if (TextSizePresenter.this.view == null) {
                return;
            }
            TextSizePresenter.this.analytics.trackArticleScreen(result.getHead(), result.getId());
            TextSizePresenter.this.selectedItem = result;
            TextSizePresenter.this.view.openShare(result.getHead());
            TextSizePresenter.this.view.showMenu(result, TextSizePresenter.this.textSize);
        }
    }
}
