package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import core.news.app.shared.domain.Article;
import core.news.app.shared.domain.ArticleMeta;
import core.news.app.shared.domain.usecase.BaseObserver;
import core.news.app.shared.domain.usecase.EventRepository;
import core.news.app.shared.domain.usecase.SizeRepository;
import core.news.app.shared.domain.usecase.TextSizeStore;
import core.news.app.shared.domain.usecase.article.ContentRepository;

import jp.co.norretra.norretra_plus.R;
import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.type.text.FontScaler;
import jp.co.norretra.norretra_plus.presentation.type.tracking.event.ContentKind;
import jp.co.norretra.norretra_plus.presentation.view.FrontPageArticleView;

/**
 * Article screen presenter that restores, saves and applies the user's text size.
 */
public class TextSizePresenter {

    private final ContentRepository contentRepo;
    private final EventRepository eventRepo;
    private final TextSizeStore textSizeStore;
    private final SizeRepository sizeRepo;
    private Article selectedItem;
    private FrontPageArticleView view;
    private FontScaler textSize;
    private AnalyticsTracker analytics;

    TextSizePresenter(ContentRepository contentRepo, EventRepository eventRepo,
                      TextSizeStore textSizeStore, SizeRepository sizeRepo, AnalyticsTracker analytics) {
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
        this.sizeRepo.setTextSize(size.getValue()).observe(result -> onTextSizeSaved(size, result));
    }

    /**
     * UI is updated only after the save succeeds, so a failed save leaves the view unchanged.
     */
    private void onTextSizeSaved(FontScaler size, Void aVoid) {
        this.analytics.trackTextSize(size);
        this.view.applyTextSize(size);
        this.view.showArticle(this.selectedItem, size);
    }

    private void restoreTextSize(String restored) {
        this.textSize = FontScaler.fromValue(restored);
    }

    private void showMeta(ArticleMeta meta) {
        String title = meta.getTitle();
        String section = meta.getSection();
        view.setTitle(title);
        view.setSection(section);
    }

    public void detach() {
        this.contentRepo.dispose();
        this.eventRepo.dispose();
        this.view = null;
    }

    /**
     * Restoring the stored size is started before the article load so showArticle can use it.
     */
    public void attach(String refno) {
        this.textSizeStore.observe(value -> restoreTextSize(value));
        this.contentRepo.setArticleId(refno).execute(new TextSizeObserver());
        this.eventRepo.subscribe(item -> showMeta(item));
    }

    public void onNoteClicked(String noteUrl) {
        this.analytics.trackLinkOpen(ContentKind.ARTICLE, noteUrl);
        this.view.openUrl(noteUrl);
    }

    public void onMenuItem(int id) {
        FontScaler result;
        switch (id) {
            case android.R.id.home:
                view.close();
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
        this.view.applyTextSize(this.textSize);
    }

    public void onBack() {
        this.view.close();
    }

    public void attachView(@NonNull FrontPageArticleView view) {
        this.view = view;
    }

    private final class TextSizeObserver
            extends BaseObserver<Article> {

        /**
         * On a load failure the toolbar title is blanked; it does not check for a null view.
         */
        @Override
        public void onError(Throwable throwable) {
            TextSizePresenter.this.view.setToolbarTitle("");
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onNext(Article result) {
            if (TextSizePresenter.this.view == null) {
                return;
            }
            TextSizePresenter.this.analytics.trackArticleView(result.getTitle(), result.getId());
            TextSizePresenter.this.selectedItem = result;
            TextSizePresenter.this.view.setToolbarTitle(result.getTitle());
            TextSizePresenter.this.view.showArticle(result, TextSizePresenter.this.textSize);
        }
    }
}
