package jp.co.norretra.norretra_plus.presentation.contract;

import jp.co.norretra.norretra_plus.presentation.model.type.FeedType;

public interface DialogView {
    void closeDialog();

    void onCancel();

    void onConfirm();

    /**
     * The only method with a typed argument. The others take text or nothing.
     */
    void onSelect(FeedType feedType);

    void showError(String str);

    void showText(String str);
}
