/*
 * Push notification categories, here a single entry, each exposing the string resource ID for its
 * settings title.
 */
package jp.co.norretra.norretra_plus.presentation.model.type;

import androidx.annotation.StringRes;

import jp.co.norretra.norretra_plus.R;

public enum PushNotificationType {
    REGULAR(R.string.setting_notification_regular);

    @StringRes
    private int title;
    private PushNotificationType(@StringRes int title){
        this.title = title;
    }

    public int getTitleRes() {
        return title;
    }
}
