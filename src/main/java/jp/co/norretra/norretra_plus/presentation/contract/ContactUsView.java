package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.DeviceInfoEntity;

/**
 * Two methods: one sends the contact mail with the category and device details, the other
 * dismisses the dialog.
 */
public interface ContactUsView {
    void dismissDialog();

    void sendContactMail(String category, DeviceInfoEntity deviceInfo);
}
