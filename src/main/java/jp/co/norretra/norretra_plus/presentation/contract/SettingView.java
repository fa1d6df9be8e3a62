/*
 * Settings screen: menu items, a contact dialog, the notification switch state, and opening a
 * SettingMenuItem page.
 */
package jp.co.norretra.norretra_plus.presentation.contract;

import jp.co.norretra.norretra_plus.presentation.model.type.SettingMenuItem;

public interface SettingView {
    void showMenuItems();

    void closeScreen();

    void showContactDialog();

    void showNotificationSwitch(boolean enabled);

    void openMenuPage(SettingMenuItem settingMenuItem);
}
