/*
 * Static factory for ImageViewerPresenter, whose constructor is package-private; both dependencies
 * are passed through.
 */
package jp.co.norretra.norretra_plus.presentation.main;

import app.page.loader.FrontPageBannerTask;

import jp.co.norretra.norretra_plus.presentation.helper.AnalyticsTracker;

public final class ImageViewerPresenterFactory {
    public static ImageViewerPresenter create(FrontPageBannerTask galleryRepo, AnalyticsTracker tracker) {
        return new ImageViewerPresenter(galleryRepo, tracker);
    }
}
