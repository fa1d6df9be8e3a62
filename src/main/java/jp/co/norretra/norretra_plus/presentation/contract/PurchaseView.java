package jp.co.norretra.norretra_plus.presentation.contract;

import app.news.model.DeviceInfoEntity;

/**
 * Two methods: one opens a dialog with device details, the other dismisses it.
 */
public interface PurchaseView {
    void dismissDialog();

    void showCategoryDialog(String str, DeviceInfoEntity deviceInfoEntity);
}
