/*
 * Lists the user actions reported in analytics events, each sent as its lower-case constant name,
 * such as click_update.
 */
package jp.co.norretra.norretra_plus.presentation.analytics;

public enum EventAction {
    SHOW,
    CLICK,
    OPEN_FEEDBACK,
    OPEN_REVIEW,
    REJECT_REVIEW,
    CLICK_UPDATE,
    CLICK_CANCEL;

    public String toTrackingName() {
        return name().toLowerCase();
    }
}
