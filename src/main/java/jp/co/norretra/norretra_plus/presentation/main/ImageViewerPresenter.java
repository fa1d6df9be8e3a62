/*
 * Backs an image gallery screen. It filters gallery entries, finds the ad slot, tracks views and
 * clicks, toggles the controls over the images, and shows a banner loaded through galleryRepo.
 * attach must come before any call that uses the view. loadImage starts the banner load, and
 * detach cancels it.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import androidx.annotation.NonNull;

import app.news.model.Video;
import app.news.model.FrontPageBanner;
import app.news.model.MediaElement;
import app.news.model.MediaItem;
import topic.model.variant.MediaItemVariant;
import topic.model.code.AdPlacement;
import app.page.loader.FrontPageBannerTask;

import java.util.ArrayList;
import java.util.List;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;
import jp.co.norretra.norretra_plus.presentation.analytics.ScreenSource;
import jp.co.norretra.norretra_plus.presentation.contract.ImageViewerView;

public class ImageViewerPresenter {
    private final FrontPageBannerTask galleryRepo;
    ImageViewerView view;
    AnalyticsTracker tracker;
    /**
     * Starts true. toggleVisible flips it and applies the new state to the toolbar, captions and
     * indicator together.
     */
    private boolean visible = true;

    ImageViewerPresenter(FrontPageBannerTask galleryRepo, AnalyticsTracker tracker) {
        this.galleryRepo = galleryRepo;
        this.tracker = tracker;
    }

    private void showBannerMeta(FrontPageBanner meta) {
        this.view.showBanner(meta.getBannerUrl());
        this.view.setBannerLink(meta.getBannerLinkUrl());
    }

    /**
     * Drops MediaItemVariant and Video entries; every other entry must be a MediaItem or the cast throws.
     */
    public List<MediaItem> toArticles(List<MediaElement> images) {
        List<MediaItem> articles = new ArrayList<>();
        for (MediaElement image : images) {
            // Example: [item, variant, video, item] gives the two items in their original order.
            if (!((image instanceof MediaItemVariant) || (image instanceof Video))) {
                articles.add((MediaItem) image);
            }
        }
        return articles;
    }

    public void detach() {
        this.galleryRepo.cancel();
    }

    /**
     * Returns the index of the first MediaItemVariant, or -1 when there is none or the list is empty.
     */
    public int findAdIndex(List<MediaElement> images) {
        for (int i = 0; i < images.size(); i++) {
            // Example: [item, variant, variant] returns 1.
            if (images.get(i) instanceof MediaItemVariant) {
                return i;
            }
        }
        return -1;
    }

    public void onOpenGallery() {
        this.tracker.trackAdPlacement(AdPlacement.B7);
    }

    public void onImageClicked(String url) {
        this.tracker.trackAdClick(ScreenSource.IMAGE, url);
        this.view.openWebPage(url);
    }

    public void onHomeClicked(int optionId) {
        // Any other option id is ignored.
        if (optionId == android.R.id.home) {
            this.view.closeScreen();
        }
    }

    public void toggleVisible() {
        boolean nowVisible = !this.visible;
        this.visible = nowVisible;
        this.view.setToolbarVisible(nowVisible);
        this.view.setCaptionsVisible(this.visible);
        this.view.setIndicatorVisible(this.visible);
    }

    public void attach(@NonNull ImageViewerView view) {
        this.view = view;
    }

    public void onCaptionUpdated(String title, String caption) {
        this.tracker.trackImageScreen(title, caption);
        this.view.closeMenu();
        this.view.resetZoom();
        this.view.showPageNumber();
    }

    /**
     * Each call tracks the url and subscribes galleryRepo again for the banner.
     */
    public void loadImage(String url) {
        this.tracker.trackImageView(url);
        this.galleryRepo.subscribeNext(result -> showBannerMeta(result));
    }
}
