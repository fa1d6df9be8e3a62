/*
 * Image viewer screen: three boolean setters toggle the toolbar, captions and indicator, alongside
 * close, zoom reset, banner and link methods.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

public interface ImageViewerView {
    void closeScreen();

    void closeMenu();

    void resetZoom();

    void showPageNumber();

    void setToolbarVisible(boolean visible);

    void setCaptionsVisible(boolean visible);

    void setIndicatorVisible(boolean visible);

    void openWebPage(String url);

    void showBanner(String bannerUrl);

    void setBannerLink(String link);
}
