/*
 * Stores an ImageViewerPresenter directly into an ImageViewerFragment's presenter field, with no
 * null check.
 */
package jp.co.norretra.norretra_plus.presentation.view.fragment;

import jp.co.norretra.norretra_plus.presentation.main.ImageViewerPresenter;

public final class ImageViewerFragmentInjector {
  public static void setPresenter(ImageViewerFragment instance, ImageViewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
