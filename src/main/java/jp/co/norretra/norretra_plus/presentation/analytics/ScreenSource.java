/*
 * Names the screens an analytics event can come from. toTrackingName reports each one in lower
 * case, so ARTICLE_BROWSER is sent as article_browser.
 */
package jp.co.norretra.norretra_plus.presentation.analytics;

public enum ScreenSource {
    LAUNCH,
    MENU,
    GENERAL,
    CATEGORY,
    TOPIC,
    CLIP,
    ARTICLE,
    ARTICLE_BROWSER,
    FRONTPAGE,
    IMAGE,
    TOPIC_TIMELINE,
    NOTIFICATION,
    REVIEW_DIALOG,
    UPDATE_DIALOG,
    MENU_TUTORIAL_DIALOG,
    MESSAGE,
    SETTINGS,
    AD;

    public String toTrackingName() {
        return name().toLowerCase();
    }
}
