/*
 * Loads one article by id and shows it at a saved text size, with a banner, in a
 * FrontPageArticleView. attachView must be called first. attach then starts three loads: the
 * stored text-size key into textSize, the article through ArticleObserver, and the banner into
 * showMeta. Picking a size from the menu saves its key. Once the save emits, the stored article is
 * drawn again at that size. detach cancels the article and banner loads and nulls the view.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.Article;
import app.news.model.FrontPageBanner;
import app.page.loader.NoOpSubscriber;
import app.page.loader.FrontPageBannerTask;
import app.page.loader.TextSizeSaveTask;
import app.page.loader.TextSizeLoader;
import app.article.query.ArticleTask;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.analytics.ScreenSource;
import jp.co.norretra.norretra_plus.presentation.contract.FrontPageArticleView;

public class FrontPageArticlePresenter {

    private final ArticleTask contentRepo;
    private final FrontPageBannerTask eventRepo;
    private final TextSizeLoader textSizeStore;
    private final TextSizeSaveTask sizeRepo;
    /**
     * The last article ArticleObserver delivered, drawn again whenever the text size changes.
     */
    private Article selectedItem;
    private FrontPageArticleView view;
    /**
     * Set from the stored key during attach. applyTextSize compares against it, so it must be set
     * before a size menu item is handled.
     */
    private FontScaler textSize;
    private AnalyticsTracker analytics;

    FrontPageArticlePresenter(ArticleTask contentRepo, FrontPageBannerTask eventRepo,
                              TextSizeLoader textSizeStore, TextSizeSaveTask sizeRepo, AnalyticsTracker analytics) {
        this.contentRepo = contentRepo;
        this.eventRepo = eventRepo;
        this.textSizeStore = textSizeStore;
        this.sizeRepo = sizeRepo;
        this.analytics = analytics;
    }

    private void applyTextSize(FontScaler size) {
        // Picking the size already in use does nothing: no save and no tracking.
        if (this.textSize.equals(size)) {
            return;
        }
        // textSize changes before the save finishes, so picking the same size again while it is
        // saving is also ignored.
        this.textSize = size;
        this.sizeRepo.setTextSize(size.getKey()).subscribeNext(result -> onTextSizeSaved(size, result));
    }

    /**
     * Runs only once the save emits. It tracks the size, checks its menu item and draws
     * selectedItem at that size.
     */
    private void onTextSizeSaved(FontScaler size, Void aVoid) {
        this.analytics.trackFontSize(size);
        this.view.checkTextSizeMenuItem(size);
        this.view.showArticle(this.selectedItem, size);
    }

    private void restoreTextSize(String restored) {
        // FontScaler.fromKey turns the stored key back into a size.
        this.textSize = FontScaler.fromKey(restored);
    }

    private void showMeta(FrontPageBanner meta) {
        String bannerUrl = meta.getBannerUrl();
        String bannerLink = meta.getBannerLinkUrl();
        view.showBanner(bannerUrl);
        view.setBannerLink(bannerLink);
    }

    public void detach() {
        this.contentRepo.cancel();
        this.eventRepo.cancel();
        this.view = null;
    }

    /**
     * refno is the article id passed to contentRepo.
     */
    public void attach(String refno) {
        this.textSizeStore.subscribeNext(value -> restoreTextSize(value));
        this.contentRepo.setArticleId(refno).subscribeWith(new ArticleObserver());
        this.eventRepo.subscribeNext(item -> showMeta(item));
    }

    public void onNoteClicked(String noteUrl) {
        this.analytics.trackAdClick(ScreenSource.ARTICLE, noteUrl);
        this.view.openBrowser(noteUrl);
    }

    /**
     * Home closes the screen. Each of the four size ids maps to one FontScaler and goes through
     * applyTextSize. Any other id is ignored.
     */
    public void onMenuItem(int id) {
        FontScaler result;
        switch (id) {
            case android.R.id.home:
                view.closeScreen();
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

    /**
     * Checks the menu item for the current size without saving or redrawing anything.
     */
    public void refreshTextSize() {
        this.view.checkTextSizeMenuItem(this.textSize);
    }

    public void onBack() {
        this.view.closeScreen();
    }

    public void attachView(@NonNull FrontPageArticleView view) {
        this.view = view;
    }

    private final class ArticleObserver
            extends NoOpSubscriber<Article> {

        @Override
        public void onError(Throwable throwable) {
            FrontPageArticlePresenter.this.view.showTitle("");
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onNext(Article result) {
            if (FrontPageArticlePresenter.this.view == null) {
                return;
            }
            // The article screen is tracked first. The article is then kept so later size changes
            // can draw it again.
            FrontPageArticlePresenter.this.analytics.trackArticleScreen(result.getHead(), result.getId());
            FrontPageArticlePresenter.this.selectedItem = result;
            FrontPageArticlePresenter.this.view.showTitle(result.getHead());
            FrontPageArticlePresenter.this.view.showArticle(result, FrontPageArticlePresenter.this.textSize);
        }
    }
}
