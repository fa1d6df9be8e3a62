/*
 * Lists the carousel kinds used in analytics events. toTrackingName gives each constant's name in
 * lower case, so TOP_NEWS becomes top_news.
 */
package jp.co.norretra.norretra_plus.presentation.analytics;

public enum CarouselType {
    TOP_NEWS,
    FRONTPAGE,
    FRONTPAGE_TAB_LINK,
    POPULAR_NEWS,
    POPULAR_CAROUSEL,
    POPULAR_TOPICS_TAB_LINK,
    COLUMN,
    COLUMN_TAB_LINK,
    RELATED_CAROUSEL;

    public String toTrackingName() {
        return name().toLowerCase();
    }
}
