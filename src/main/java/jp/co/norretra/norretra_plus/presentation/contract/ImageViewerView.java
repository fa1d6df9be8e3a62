package jp.co.norretra.norretra_plus.presentation.contract;

/**
 * Three boolean setters and three text setters. No method returns a value.
 */
public interface ImageViewerView {
    void onCancel();

    void onDetached();

    void onSave();

    void onSelectAll();

    void setAutoplay(boolean z);

    void setDarkMode(boolean z);

    void setNotifications(boolean z);

    void showEmail(String str);

    void showName(String str);

    void showPhone(String str);
}
