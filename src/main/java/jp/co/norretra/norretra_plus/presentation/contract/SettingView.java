package jp.co.norretra.norretra_plus.presentation.contract;

import jp.co.norretra.norretra_plus.presentation.model.type.SettingMenuItem;

public interface SettingView {
    void onClear();

    void onInit();

    void onSubmit();

    void setVisible(boolean z);

    /**
     * Takes a SettingMenuItem. The other methods take nothing or a boolean.
     */
    void showPreview(SettingMenuItem settingMenuItem);
}
