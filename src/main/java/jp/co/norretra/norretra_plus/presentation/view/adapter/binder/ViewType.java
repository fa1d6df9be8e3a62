/*
 * Lists every row kind the list binders can declare, and each constant's integer view type is its
 * ordinal.
 */
package jp.co.norretra.norretra_plus.presentation.view.adapter.binder;

public enum ViewType implements jp.satorufujiwara.binder.ViewType {
    NEWS_SINGLE,
    NEWS_TOPIC,
    TOPIC,
    ORIGINAL_COLUMN,
    FRONT_PAGE,
    TITLE_HEADER,
    TITLE_HEADER_WITH_ICON,
    READ_MORE_BUTTON,
    RECT_AD,

    FRONT_PAGE_DATE,
    FRONT_PAGE_PAST_DATE,
    FRONT_PAGE_IMAGE,
    FRONT_PAGE_TITLE,

    CAROUSEL_TOPICS_POPULAR,
    CAROUSEL_NEWS_RELATED,

    ARTICLE_HEADER,
    ARTICLE_IMAGES,
    ARTICLE_PARAGRAPH,
    ARTICLE_TWEETS,

    SETTING_ITEM,
    SETTING_SWITCH_ITEM,
    SETTING_SUBTITLE_ITEM,

    AD_MOB_SINGLE,
    AD_MOB_TOPIC,
    AD_MOB_NEWS_TOPIC,
    AD_MOB_B5_NATIVE_RECT_AD,
    AD_TABOOLA_RECT_AD,
    NO_ARTICLE,
    LOADING_MORE,
    SPACE,

    DUMMY_HEADER,
    DUMMY_FEED,
    ;

    @Override
    public int viewType() {
        // Values follow declaration order, so NEWS_SINGLE is 0 and TOPIC is 2. Inserting or
        // reordering constants changes the numbers of every constant after that point.
        return ordinal();
    }
}
