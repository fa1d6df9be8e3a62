package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import core.news.app.shared.domain.AdMarker;
import core.news.app.shared.domain.ArticleMeta;
import core.news.app.shared.domain.GalleryItem;
import core.news.app.shared.domain.MediaItem;
import core.news.app.shared.domain.ad.AdItem;
import core.news.app.shared.domain.adunit.AdPlacement;
import core.news.app.shared.domain.usecase.EventRepository;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.type.tracking.event.ContentKind;
import jp.co.norretra.norretra_plus.presentation.view.ImageViewerView;

/**
 * Image viewer presenter that handles gallery lists mixed with ad entries, overlay visibility and
 * tracking.
 */
public class ArticleActionPresenter {
    private final EventRepository galleryRepo;
    ImageViewerView view;
    AnalyticsTracker tracker;
    private boolean visible = true;

    ArticleActionPresenter(EventRepository galleryRepo, AnalyticsTracker tracker) {
        this.galleryRepo = galleryRepo;
        this.tracker = tracker;
    }

    private void showCaptionMeta(ArticleMeta meta) {
        this.view.setTitle(meta.getTitle());
        this.view.setSection(meta.getSection());
    }

    /**
     * Drops AdItem and AdMarker entries; every other entry must be a MediaItem or the cast throws.
     */
    public List<MediaItem> toArticles(List<GalleryItem> images) {
        List<MediaItem> articles = new ArrayList<>();
        for (GalleryItem image : images) {
            if (!((image instanceof AdItem) || (image instanceof AdMarker))) {
                articles.add((MediaItem) image);
            }
        }
        return articles;
    }

    public void detach() {
        this.galleryRepo.dispose();
    }

    /**
     * Returns the index of the first AdItem, or -1 when there is none or the list is empty.
     */
    public int findAdIndex(List<GalleryItem> images) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i) instanceof AdItem) {
                return i;
            }
        }
        return -1;
    }

    public void onOpenGallery() {
        this.tracker.trackAdPlacement(AdPlacement.B7);
    }

    public void onImageClicked(String url) {
        this.tracker.trackLinkOpen(ContentKind.IMAGE, url);
        this.view.openUrl(url);
    }

    public void onHomeClicked(int optionId) {
        if (optionId == android.R.id.home) {
            this.view.close();
        }
    }

    /**
     * Toolbar, caption and indicator are always shown or hidden together. The first call hides
     * them, since visible starts true.
     */
    public void toggleVisible() {
        boolean nowVisible = !this.visible;
        this.visible = nowVisible;
        this.view.setToolbarVisible(nowVisible);
        this.view.setCaptionVisible(this.visible);
        this.view.setIndicatorVisible(this.visible);
    }

    public void attach(@NonNull ImageViewerView view) {
        this.view = view;
    }

    public void onCaptionUpdated(String title, String caption) {
        this.tracker.trackImageCaption(title, caption);
        this.view.hideOverlay();
        this.view.resetZoom();
        this.view.updatePageIndicator();
    }

    public void loadImage(String url) {
        this.tracker.trackImageView(url);
        this.galleryRepo.subscribe(result -> showCaptionMeta(result));
    }
}
