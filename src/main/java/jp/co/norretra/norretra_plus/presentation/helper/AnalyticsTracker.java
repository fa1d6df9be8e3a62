/*
 * Turns app interactions into analytics records and sends each one down two paths at once: a hit
 * for the analytics Tracker, and a flat key-value map posted through eventLogTask. Each public
 * track method fills an AnalyticsParams with event fields, custom dimensions and sometimes topic
 * params. It then hands the params to trackEvent for events, or to trackScreen for screen views.
 * The private senders turn the same params into both forms: custom dimensions become indexed slots
 * on the hit and lowercased keys in the map, while topic params reach only the map. The upload
 * task is driven separately through startEventLogUpload and stopEventLogUpload.
 */
package jp.co.norretra.norretra_plus.presentation.helper;

import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;

import app.news.model.FeedTab;
import topic.model.code.AdPlacement;
import app.news.model.FeedEntity.ItemType;
import app.page.loader.EventLogUploadTask;
import app.page.loader.EventLogTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import jp.co.norretra.norretra_plus.presentation.analytics.CarouselType;
import jp.co.norretra.norretra_plus.presentation.analytics.EventAction;
import jp.co.norretra.norretra_plus.presentation.analytics.ScreenSource;
import jp.co.norretra.norretra_plus.presentation.model.type.FontScaler;
import jp.co.norretra.norretra_plus.presentation.model.analytics.AnalyticsParams;
import jp.co.norretra.norretra_plus.presentation.model.analytics.AnalyticsParams.CustomDimension;

/**
 * Sends each tracking call two ways: a hit built with the HitBuilders builders and handed to tracker,
 * and a flat map posted through eventLogTask.
 */
public class AnalyticsTracker {


    /**
     * Every flat map goes through this one shared instance, with setParams called before
     * subscribeNext on each send.
     */
    private EventLogTask eventLogTask;
    /**
     * Used only by startEventLogUpload and stopEventLogUpload, never by the track methods.
     */
    private EventLogUploadTask eventLogUploadTask;
    /**
     * Shared tracker for every hit; sendGaScreen changes its screen name, and the library keeps
     * that name on the tracker for later hits as well.
     */
    private com.google.android.gms.analytics.Tracker tracker;

    /**
     * Package-private, so code outside this package gets instances through
     * AnalyticsTrackerFactory.newInstance.
     */
    AnalyticsTracker(com.google.android.gms.analytics.Tracker tracker, EventLogTask eventLogTask, EventLogUploadTask eventLogUploadTask) {

        this.tracker = tracker;
        this.eventLogTask = eventLogTask;
        this.eventLogUploadTask = eventLogUploadTask;
    }

    /**
     * Starts a mutable map with TEXT and CONTENTS_ID so that callers can add further dimensions
     * such as TYPE, SOURCE or MODULE_ID before passing it on. Null arguments are stored as null
     * values, and every sender later skips those.
     */
    private Map<CustomDimension, String> createParams(String text, String contentsId) {

        Map<CustomDimension, String> params = new HashMap<CustomDimension, String>();
        params.put(CustomDimension.TEXT, text);
        params.put(CustomDimension.CONTENTS_ID, contentsId);

        return params;
    }

    /**
     * Event path: the tracker hit is sent first, then the flat map is posted. Both read the same
     * params, so any change to how params are filled affects both destinations.
     */
    private void trackEvent(AnalyticsParams params) {


        sendGaHit(params);
        sendEventHit(params);
    }

    /**
     * Used by trackFeedback instead of trackEvent. The eventLogTask map carries only the event
     * name and the TEXT dimension. Category, action and the other dimensions reach only the
     * tracker hit.
     */
    private void sendFeedback(AnalyticsParams params) {

        sendGaHit(params);

        // Built from scratch rather than through sendEventHit, which is why category, action,
        // label, value and topic params are absent from this map.
        Map<String, Object> label = new HashMap<String, Object>();

        label.put("event", "feedback");
        // If the TEXT dimension was never set, this stores null under "feedback".
        label.put("feedback", params.getCustomDimensions().get(CustomDimension.TEXT));

        // subscribeNext with an empty lambda starts the task and drops whatever it emits.
        eventLogTask
                .setParams(label)
                .subscribeNext(v -> {});
    }

    private void sendGaHit(AnalyticsParams params) {

        String value;

        Map<AnalyticsParams.EventField, String> eventParams = params.getEventParams();

        // Category, action and label are set as given, even when they are null or empty.
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(eventParams.get(AnalyticsParams.EventField.CATEGORY))
                .setAction(eventParams.get(AnalyticsParams.EventField.ACTION))
                .setLabel(eventParams.get(AnalyticsParams.EventField.LABEL));

        value = eventParams.get(AnalyticsParams.EventField.VALUE);

        // VALUE is attached only when it is non-empty and all digits: "3" becomes 3L, while "" or
        // "-1" leave the hit without a value. A digit string too long for a long still makes
        // Long.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(eventParams.get(AnalyticsParams.EventField.VALUE)) == false
                && TextUtils.isDigitsOnly(value)) {
            event.setValue(Long.valueOf(value));
        }

        // Dimensions go into slots by key.getIndex() in enum order; a key whose value is null is
        // skipped, so the hit carries only the dimensions that were set.
        for (CustomDimension key : CustomDimension.values()) {
            if (params.getCustomDimensions().get(key) != null) {
                event.setCustomDimension(key.getIndex(), params.getCustomDimensions().get(key));
            }
        }
        tracker.send(event.build());
    }

    /**
     * The source is passed to tracker.setScreenName before the hit is built. The screen hit carries custom
     * dimensions only, with no event fields.
     */
    private void sendGaScreen(String source, AnalyticsParams params) {

        // The name stays set on the shared tracker after this call, so later hits from the same
        // tracker carry it too, until the next screen call changes it.
        tracker.setScreenName(source);

        HitBuilders.ScreenViewBuilder event = new HitBuilders.ScreenViewBuilder();

        // Same null-skipping dimension loop as sendGaHit; topic params are not sent to the
        // tracker.
        for (CustomDimension key : CustomDimension.values()) {
            if (params.getCustomDimensions().get(key) != null) {
                event.setCustomDimension(key.getIndex(), params.getCustomDimensions().get(key));
            }
        }

        tracker.send(event.build());
    }

    /**
     * Screen views go through the same two paths as events. The eventLogTask map gets
     * "<source>.view" as its event name.
     */
    private void trackScreen(String source, AnalyticsParams params) {

        sendGaScreen(source, params);
        sendPageView(source, params);
    }

    private void sendPageView(String source, AnalyticsParams params) {

        Map<String, Object> label = new HashMap<String, Object>();
        // A source of "category", for example, gives the event name "category.view".
        label.put("event", source + ".view");

        // Dimension keys become lowercased enum names, so CONTENTS_ID is stored under
        // "contents_id"; null values are left out.
        for (CustomDimension key : CustomDimension.values()) {
            if (params.getCustomDimensions().get(key) != null) {
                label.put(key.name().toLowerCase(), params.getCustomDimensions().get(key));
            }
        }


        // Topic params are added after the dimensions, so a topic param whose lowercased name
        // matches a dimension key overwrites that entry.
        for (AnalyticsParams.TopicParam key : AnalyticsParams.TopicParam.values()) {
            if (params.getTopicParams().get(key) != null) {
                label.put(key.name().toLowerCase(), params.getTopicParams().get(key));
            }
        }

        // Fire-and-forget: the emitted value is ignored, as in the other senders.
        eventLogTask
                .setParams(label)
                .subscribeNext(v -> {});
    }

    /**
     * Builds the flat map for eventLogTask. Value handling matches sendGaHit, so the two paths
     * agree on when "value" is present.
     */
    private void sendEventHit(AnalyticsParams params) {

        Map<String, Object> label = new HashMap<String, Object>();
        String category = params.getEventParams().get(AnalyticsParams.EventField.CATEGORY);
        String action = params.getEventParams().get(AnalyticsParams.EventField.ACTION);
        String value;

        String keyword = params.getEventParams().get(AnalyticsParams.EventField.LABEL);
        value = params.getEventParams().get(AnalyticsParams.EventField.VALUE);

        // The event name joins category and action with a dot: category "menu" with action
        // "reload" gives "menu.reload".
        label.put("event", category + "." + action);
        // The "label" key is always present, holding LABEL even when it is empty or null.
        label.put("label", keyword);

        if (TextUtils.isEmpty(value) == false && TextUtils.isDigitsOnly(value)) {
            // The parsed number is stored as a Long, not as the original string.
            label.put("value", Long.valueOf(value));
        }

        for (CustomDimension key : CustomDimension.values()) {
            if (params.getCustomDimensions().get(key) != null) {
                label.put(key.name().toLowerCase(), params.getCustomDimensions().get(key));
            }
        }

        // As in sendPageView, topic params come last and replace any dimension entry that has the
        // same lowercased key.
        for (AnalyticsParams.TopicParam key : AnalyticsParams.TopicParam.values()) {
            if (params.getTopicParams().get(key) != null) {
                label.put(key.name().toLowerCase(), params.getTopicParams().get(key));
            }
        }

        eventLogTask
                .setParams(label)
                .subscribeNext(v -> {});
    }

    /**
     * The caller's category is the third argument, after the general source and the "click"
     * action; no dimensions are added.
     */
    public void trackGeneralClick(String category) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.GENERAL.toTrackingName(),
                "click",
                category,
                ""
        );

        trackEvent(params);

    }

    /**
     * Records a screen view named after the feed type's enum constant name, not after a tracking
     * name.
     */
    public void trackAction(FeedTab feed) {
        AnalyticsParams params = new AnalyticsParams();

        // Only feeds of type category carry the feed key as TYPE; other feed types send the screen
        // with no dimensions. The equals call needs getFeedType() to be non-null.
        if (feed.getFeedType().equals(ItemType.category)) {
            params.putCustomDimensions(Collections.singletonMap(CustomDimension.TYPE, feed.getKey()));
        }

        trackScreen(feed.getFeedType().name(), params);

    }

    /**
     * The fourth argument is the start as text: 20 gives "20". A negative start gives "-20", which
     * the senders' digits-only checks reject, so no value is sent.
     */
    public void trackPagination(int start) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.TOPIC.toTrackingName(),
                "pagination",
                "",
                String.valueOf(start)
        );

        trackEvent(params);

    }

    /**
     * TYPE is always the front-page tracking name here, whatever screen led to the article.
     */
    public void trackArticleScreen(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams();
        Map<CustomDimension, String> map_ = createParams(text, contentsId);
        map_.put(CustomDimension.TYPE, ScreenSource.FRONTPAGE.toTrackingName());
        params.putCustomDimensions(map_);

        trackScreen(ScreenSource.ARTICLE.toTrackingName(), params);
    }

    /**
     * The type argument only fills the TYPE dimension; the third argument is fixed to the
     * front-page name whatever type is passed.
     */
    public void trackAdClick(ScreenSource type, String url) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.AD.toTrackingName(),
                "click",
                ScreenSource.FRONTPAGE.toTrackingName(),
                ""
        );
        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        map.put(CustomDimension.TYPE, type.toTrackingName());
        map.put(CustomDimension.URL, url);
        params.putCustomDimensions(map);

        trackEvent(params);
    }

    /**
     * Sends the same IMAGE screen as trackImageScreen, but with only CONTENTS_ID and no TEXT.
     */
    public void trackImageView(String contentsId) {

        AnalyticsParams params = new AnalyticsParams();
        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        map.put(CustomDimension.CONTENTS_ID, contentsId);

        params.putCustomDimensions(map);

        trackScreen(ScreenSource.IMAGE.toTrackingName(), params);
    }


    /**
     * Here the caller's category is the second argument, unlike trackGeneralClick, where it is the
     * third.
     */
    public void trackLaunch(String category) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.LAUNCH.toTrackingName(),
                category,
                "",
                ""
        );

        trackEvent(params);

    }

    /**
     * DEEPLINK_SESSION is the constant "yes" and is sent together with the URL.
     */
    public void trackDeeplinkLaunch(String url) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.LAUNCH.toTrackingName(),
                "deeplink",
                "",
                ""
        );

        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        map.put(CustomDimension.URL, url);
        map.put(CustomDimension.DEEPLINK_SESSION, "yes");

        params.putCustomDimensions(map);

        trackEvent(params);

    }

    /**
     * Push launches carry only the URL, without the DEEPLINK_SESSION marker that deeplink launches
     * add.
     */
    public void trackPushLaunch(String url) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.LAUNCH.toTrackingName(),
                "push",
                "",
                ""
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.URL, url));

        trackEvent(params);

    }

    public void trackNotificationMenu() {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.MENU.toTrackingName(),
                "notification",
                "",
                ""
        );

        trackEvent(params);

    }

    public void trackReloadMenu() {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.MENU.toTrackingName(),
                "reload",
                "",
                ""
        );

        trackEvent(params);
    }

    /**
     * Unlike the other menu events, this one uses the "click" action with "setting" as the third
     * argument.
     */
    public void trackSettingsMenu() {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.MENU.toTrackingName(),
                "click",
                "setting",
                ""
        );

        trackEvent(params);
    }

    public void trackRefreshMenu() {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.MENU.toTrackingName(),
                "refresh",
                "",
                ""
        );

        trackEvent(params);
    }

    /**
     * The action's tracking name is the second argument and the category is the third. TEXT and
     * URL are put even when null, and the senders then skip them.
     */
    public void trackMessage(EventAction event, String text, String url, String category) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.MESSAGE.toTrackingName(),
                event.toTrackingName(),
                category,
                ""
        );

        Map<CustomDimension, String> customDimensions = new HashMap<>();
        customDimensions.put(CustomDimension.TEXT, text);
        customDimensions.put(CustomDimension.URL, url);

        params.putCustomDimensions(customDimensions);

        trackEvent(params);
    }

    /**
     * With empty params, the screen hit has no dimensions and the map holds only the event name.
     */
    public void trackNotificationScreen() {

        AnalyticsParams params = new AnalyticsParams();
        trackScreen(ScreenSource.NOTIFICATION.toTrackingName(), params);
    }


    /**
     * Only calls cancel on eventLogUploadTask; nothing is subscribed here.
     */
    public void stopEventLogUpload() {

        eventLogUploadTask.cancel();
    }

    /**
     * Only the action varies between calls; no dimensions are attached.
     */
    public void trackReviewDialog(EventAction event) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.REVIEW_DIALOG.toTrackingName(),
                event.toTrackingName(),
                "",
                ""
        );

        trackEvent(params);

    }

    /**
     * Goes through sendFeedback, so eventLogTask receives only the feedback text, not this
     * category or action.
     */
    public void trackFeedback(String text) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.REVIEW_DIALOG.toTrackingName(),
                "send",
                "feedback",
                ""
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.TEXT, text));

        sendFeedback(params);
    }

    /**
     * The placement's enum name, not a tracking name, is the third argument.
     */
    public void trackAdPlacement(AdPlacement adPlacement) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.AD.toTrackingName(),
                "click",
                adPlacement.name(),
                ""
        );

        trackEvent(params);
    }

    public void trackShare(String type, String url, String contentsId) {

        // A non-empty type marks an article share: type "video" gives source "article", while null
        // or "" gives "browser".
        String source = !TextUtils.isEmpty(type) ? "article"
                : "browser";

        AnalyticsParams params = new AnalyticsParams(
                source,
                "share",
                "browser",
                ""
        );

        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        // TYPE is put even when null or empty; a null is dropped by the senders, but "" is sent as
        // it is.
        map.put(CustomDimension.TYPE, type);

        // An empty contentsId leaves the key out entirely rather than sending "".
        if (TextUtils.isEmpty(contentsId) == false) {
            map.put(CustomDimension.CONTENTS_ID, contentsId);
        }

        map.put(CustomDimension.URL, url);
        params.putCustomDimensions(map);

        trackEvent(params);

    }

    /**
     * Uses the same type test as trackShare to choose between the "article" and "browser" screen
     * names; the event-log map then gets "article.view" or "browser.view".
     */
    public void trackBrowserScreen(String url, String type) {

        String source = !TextUtils.isEmpty(type) ? "article"
                : "browser";

        AnalyticsParams params = new AnalyticsParams();

        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        map.put(CustomDimension.TYPE, type);
        map.put(CustomDimension.URL, url);
        params.putCustomDimensions(map);

        trackScreen(source, params);
    }

    /**
     * The scaler's key is the third argument, so each font size is recorded under its own key.
     */
    public void trackFontSize(FontScaler scaler) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.SETTINGS.toTrackingName(),
                "fontsize",
                scaler.getKey(),
                ""
        );

        trackEvent(params);
    }

    /**
     * The position becomes the fourth argument as text, so 2 gives "2". TYPE "image" is the only
     * difference from trackCarouselVideoClick.
     */
    public void trackCarouselImageClick(String title, String contentsId, String url, int position) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "carousel",
                String.valueOf(position)
        );

        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        map.put(CustomDimension.TEXT, title);
        map.put(CustomDimension.TYPE, "image");
        map.put(CustomDimension.CONTENTS_ID, contentsId);
        map.put(CustomDimension.URL, url);

        params.putCustomDimensions(map);

        trackEvent(params);
    }

    public void trackSettingsClick(String eventAction) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.SETTINGS.toTrackingName(),
                "click",
                eventAction,
                ""
        );

        trackEvent(params);

    }

    /**
     * Identical to trackCarouselImageClick except that TYPE is "video".
     */
    public void trackCarouselVideoClick(String title, String contentsId, String url, int position) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "carousel",
                String.valueOf(position)
        );

        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();
        map.put(CustomDimension.TEXT, title);
        map.put(CustomDimension.TYPE, "video");
        map.put(CustomDimension.CONTENTS_ID, contentsId);
        map.put(CustomDimension.URL, url);

        params.putCustomDimensions(map);

        trackEvent(params);
    }

    /**
     * The chosen option goes into the TYPE dimension, not into the event fields.
     */
    public void trackContactCategory(String option) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.SETTINGS.toTrackingName(),
                "select",
                "contact_category",
                ""
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.TYPE, option));

        trackEvent(params);
    }

    /**
     * TOPIC is a topic param, so it reaches only the eventLogTask map, under "topic"; sendGaHit
     * does not read topic params.
     */
    public void trackClip(String title, String contentsId, String topic) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "clip",
                "article",
                ""
        );

        params.putCustomDimensions(createParams(title, contentsId));

        HashMap<AnalyticsParams.TopicParam, String> topicParams = new HashMap<>();
        topicParams.put(AnalyticsParams.TopicParam.TOPIC, topic);

        params.putTopicParams(topicParams);

        trackEvent(params);
    }

    public void trackNotificationToggle(boolean enabled) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.SETTINGS.toTrackingName(),
                "toggle",
                "notification",
                ""
        );

        // BOOL_VALUE holds "true" or "false", as produced by String.valueOf(enabled).
        params.putCustomDimensions(Collections.singletonMap(CustomDimension.BOOL_VALUE, String.valueOf(enabled)));

        trackEvent(params);
    }

    /**
     * The tweet position is the fourth argument, with TEXT and CONTENTS_ID from createParams.
     */
    public void trackLoadMoreTweets(String title, int pos, String contentsId) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "load_more_tweets",
                String.valueOf(pos)
        );

        params.putCustomDimensions(createParams(title, contentsId));

        trackEvent(params);
    }

    /**
     * Subscribes to eventLogUploadTask and discards whatever it emits.
     */
    public void startEventLogUpload() {

        eventLogUploadTask
                .subscribeNext(v -> {});
    }

    /**
     * Same shape as trackPopularTopic and trackRelatedNews; only the third argument differs.
     */
    public void trackPopularNews(String title, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "popular_news",
                ""
        );

        params.putCustomDimensions(createParams(title, contentsId));

        trackEvent(params);
    }

    /**
     * isTextAvailable is a Boolean that is unboxed in the if below, so passing null throws
     * NullPointerException.
     */
    public void trackTaboolaClick(String type, Boolean isTextAvailable, String url, String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "taboola",
                ""
        );

        Map<CustomDimension, String> map = new HashMap<CustomDimension, String>();

        // With text, TEXT, TYPE and CONTENTS_ID are sent; without it, only TYPE is sent. URL is
        // added in both cases.
        if (isTextAvailable) {
            map.put(CustomDimension.TEXT, text);
            map.put(CustomDimension.TYPE, type);
            map.put(CustomDimension.CONTENTS_ID, contentsId);
        } else {
            map.put(CustomDimension.TYPE, type);
        }

        map.put(CustomDimension.URL, url);
        params.putCustomDimensions(map);

        trackEvent(params);

    }

    public void trackPopularTopic(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "popular_topic",
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        trackEvent(params);

    }

    /**
     * The type goes into TYPE, alongside TEXT and CONTENTS_ID.
     */
    public void trackTopicTimeline(String text, String contentsId, String type) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.TOPIC_TIMELINE.toTrackingName(),
                "click",
                "topic",
                ""
        );

        Map<CustomDimension, String> params_ = new HashMap<>();
        params_.put(CustomDimension.TEXT, text);
        params_.put(CustomDimension.TYPE, type);
        params_.put(CustomDimension.CONTENTS_ID, contentsId);

        params.putCustomDimensions(params_);

        trackEvent(params);

    }

    public void trackRelatedNews(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "related_news",
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        trackEvent(params);

    }

    /**
     * The page number is the fourth argument, and the timeline type goes into TYPE.
     */
    public void trackTopicPagination(String type, int page) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.TOPIC_TIMELINE.toTrackingName(),
                "pagination",
                "",
                String.valueOf(page)
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.TYPE, type));

        trackEvent(params);
    }

    public void trackTweetClick(String text, String contentsId, String url) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "click",
                "tweet",
                ""
        );

        Map<CustomDimension, String> params_ = new HashMap<>();
        params_.put(CustomDimension.TEXT, text);
        params_.put(CustomDimension.CONTENTS_ID, contentsId);
        params_.put(CustomDimension.URL, url);

        params.putCustomDimensions(params_);

        trackEvent(params);
    }

    /**
     * Refresh events carry no value, only the TYPE dimension.
     */
    public void trackTopicRefresh(String type) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.TOPIC_TIMELINE.toTrackingName(),
                "refresh",
                "",
                ""
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.TYPE, type));

        trackEvent(params);
    }

    /**
     * Mirrors trackClip with the "unclip" action, but has no topic param.
     */
    public void trackUnclip(String text, String contentsId) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "unclip",
                "article",
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        trackEvent(params);
    }

    /**
     * Screen view with TEXT and CONTENTS_ID only; unlike trackArticleScreen, no TYPE is added.
     */
    public void trackTopicTimelineScreen(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams();
        params.putCustomDimensions(createParams(text, contentsId));

        trackScreen(ScreenSource.TOPIC_TIMELINE.toTrackingName(), params);
    }

    /**
     * Builds by hand the same TEXT and CONTENTS_ID map that createParams returns.
     */
    public void trackImageScreen(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams();

        Map<CustomDimension, String> params_ = new HashMap<>();
        params_.put(CustomDimension.TEXT, text);
        params_.put(CustomDimension.CONTENTS_ID, contentsId);
        params.putCustomDimensions(params_);

        trackScreen(ScreenSource.IMAGE.toTrackingName(), params);
    }

    public void trackMenuTutorialClick(String category) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.MENU_TUTORIAL_DIALOG.toTrackingName(),
                "click",
                category,
                ""
        );

        trackEvent(params);
    }

    /**
     * The third argument is empty; as in trackClip, the topic goes only to the event-log map.
     */
    public void trackOpenBrowser(String text, String contentsId, String topic) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "open_browser",
                "",
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        HashMap<AnalyticsParams.TopicParam, String> topicParams = new HashMap<>();
        topicParams.put(AnalyticsParams.TopicParam.TOPIC, topic);

        params.putTopicParams(topicParams);

        trackEvent(params);
    }

    /**
     * The dialog type fills the third position, and the action comes from the event's tracking
     * name.
     */
    public void trackUpdateDialog(EventAction event, String type) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.UPDATE_DIALOG.toTrackingName(),
                event.toTrackingName(),
                type,
                ""
        );

        trackEvent(params);
    }

    /**
     * The share type is the third argument here, whereas in trackShare it decides the source. The
     * topic reaches only the event-log map.
     */
    public void trackArticleShare(String text, String contentsId, String type, String topic) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.ARTICLE.toTrackingName(),
                "share",
                type,
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        HashMap<AnalyticsParams.TopicParam, String> topicParams = new HashMap<>();
        topicParams.put(AnalyticsParams.TopicParam.TOPIC, topic);

        params.putTopicParams(topicParams);

        trackEvent(params);

    }

    /**
     * SOURCE is added to the dimensions, so both the screen hit and the ".view" map carry it; the
     * topic again goes only to the map.
     */
    public void trackArticleSourceScreen(String text, String contentsId, String source, String topic) {
        AnalyticsParams params = new AnalyticsParams();

        Map<CustomDimension, String> dimensions = createParams(text, contentsId);
        dimensions.put(CustomDimension.SOURCE, source);

        params.putCustomDimensions(dimensions);

        HashMap<AnalyticsParams.TopicParam, String> topicParams = new HashMap<>();
        topicParams.put(AnalyticsParams.TopicParam.TOPIC, topic);

        params.putTopicParams(topicParams);

        trackScreen(ScreenSource.ARTICLE.toTrackingName(), params);
    }

    /**
     * The type in TYPE tells the category lists apart; no value is sent.
     */
    public void trackCategoryArticleClick(String type, String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.CATEGORY.toTrackingName(),
                "click",
                "article",
                ""
        );

        Map<CustomDimension, String> customDimensions = new HashMap<>();
        customDimensions.put(CustomDimension.TEXT, text);
        customDimensions.put(CustomDimension.TYPE, type);
        customDimensions.put(CustomDimension.CONTENTS_ID, contentsId);

        params.putCustomDimensions(customDimensions);

        trackEvent(params);
    }

    public void trackCategoryPagination(String type, int pos) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.CATEGORY.toTrackingName(),
                "pagination",
                "",
                String.valueOf(pos)
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.TYPE, type));

        trackEvent(params);
    }

    /**
     * Same dimensions as trackCategoryArticleClick, plus the position as the fourth argument.
     */
    public void trackRelatedArticleClick(String type, String text, String contentsId, int position) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.CATEGORY.toTrackingName(),
                "click",
                "related_article",
                String.valueOf(position)
        );

        Map<CustomDimension, String> customDimensions = new HashMap<>();
        customDimensions.put(CustomDimension.TEXT, text);
        customDimensions.put(CustomDimension.TYPE, type);
        customDimensions.put(CustomDimension.CONTENTS_ID, contentsId);

        params.putCustomDimensions(customDimensions);

        trackEvent(params);
    }

    public void trackTopicClick(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.TOPIC.toTrackingName(),
                "click",
                "topic",
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        trackEvent(params);
    }

    public void trackClipClick(String text, String contentsId) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.CLIP.toTrackingName(),
                "click",
                "article",
                ""
        );

        params.putCustomDimensions(createParams(text, contentsId));

        trackEvent(params);
    }

    /**
     * MODULE_ID is added to the createParams map and records which front-page module was clicked.
     */
    public void trackFrontpageArticleClick(String title, String contentsId, String moduleId) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.FRONTPAGE.toTrackingName(),
                "click",
                "article",
                ""
        );

        Map<CustomDimension, String> dimensions = createParams(title, contentsId);
        dimensions.put(CustomDimension.MODULE_ID, moduleId);

        params.putCustomDimensions(dimensions);

        trackEvent(params);
    }

    /**
     * Sends only MODULE_ID, with no title or contents id.
     */
    public void trackFrontpageImageClick(String moduleId) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.FRONTPAGE.toTrackingName(),
                "click",
                "image",
                ""
        );

        params.putCustomDimensions(Collections.singletonMap(CustomDimension.MODULE_ID, moduleId));

        trackEvent(params);
    }

    /**
     * The carousel type's tracking name is the third argument and the position is the fourth.
     */
    public void trackLabeledClick(String title, String contentsId, int position, CarouselType type) {

        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.GENERAL.toTrackingName(),
                "click",
                type.toTrackingName(),
                String.valueOf(position)
        );

        params.putCustomDimensions(createParams(title, contentsId));

        trackEvent(params);
    }

    /**
     * The module string is the third argument; no value is sent.
     */
    public void trackGeneralEvent(String title, String contentsId, String module) {
        AnalyticsParams params = new AnalyticsParams(
                ScreenSource.GENERAL.toTrackingName(),
                "click",
                module,
                ""
        );

        params.putCustomDimensions(createParams(title, contentsId));

        trackEvent(params);
    }
}
