/*
 * Holds layout ids that are all 0, whereas ids from Android's resource build are never 0;
 * LayoutInflater.inflate or Activity.setContentView given 0 throws Resources.NotFoundException
 * instead of building a view.
 */
package resource.ids;

/**
 * Stand-in for the Pangle (ByteDance openadsdk) SDK's resource ids of this kind, read by the two
 * copied Pangle R classes (com.bytedance.sdk.openadsdk.component.draw.R and .interaction.R).
 * This build does not bundle the Pangle SDK or its resources, so every id is 0 (no resource).
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int tt_activity_ttlandingpage = 0;
    public static final int tt_activity_ttlandingpage_playable = 0;
    public static final int tt_activity_videolandingpage = 0;
    public static final int tt_activity_website = 0;
    public static final int tt_backup_ad = 0;
    public static final int tt_backup_ad1 = 0;
    public static final int tt_backup_ad2 = 0;
    public static final int tt_backup_ad_round_top_right = 0;
    public static final int tt_backup_banner_layout1 = 0;
    public static final int tt_backup_banner_layout2 = 0;
    public static final int tt_backup_banner_layout3 = 0;
    public static final int tt_backup_banner_layout4 = 0;
    public static final int tt_backup_banner_layout4_video = 0;
    public static final int tt_backup_draw = 0;
    public static final int tt_backup_feed_horizontal = 0;
    public static final int tt_backup_feed_img_group = 0;
    public static final int tt_backup_feed_img_small = 0;
    public static final int tt_backup_feed_vertical = 0;
    public static final int tt_backup_feed_video = 0;
    public static final int tt_backup_full_reward = 0;
    public static final int tt_backup_insert_layout1 = 0;
    public static final int tt_backup_insert_layout2 = 0;
    public static final int tt_backup_insert_layout2_3 = 0;
    public static final int tt_backup_insert_layout2_image_1_1 = 0;
    public static final int tt_backup_insert_layout3 = 0;
    public static final int tt_backup_insert_layout3_2_image_191_1 = 0;
    public static final int tt_backup_insert_layout3_2_image_1_1 = 0;
    public static final int tt_browser_download_layout = 0;
    public static final int tt_browser_titlebar = 0;
    public static final int tt_browser_titlebar_for_dark = 0;
    public static final int tt_custom_dailog_layout = 0;
    public static final int tt_dialog_listview_item = 0;
    public static final int tt_dislike_dialog_layout = 0;
    public static final int tt_insert_ad_layout = 0;
    public static final int tt_install_dialog_layout = 0;
    public static final int tt_native_video_ad_view = 0;
    public static final int tt_native_video_img_cover_layout = 0;
    public static final int tt_pangle_ad_banner_layout_600_150 = 0;
    public static final int tt_pangle_ad_banner_layout_600_300 = 0;
    public static final int tt_pangle_ad_instersitial_layout_2_3 = 0;
    public static final int tt_pangle_ad_instersitial_layout_3_2 = 0;
    public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 0;
    public static final int tt_pangle_native_image_video_layout = 0;
    public static final int tt_privacy_dialog = 0;
    public static final int tt_splash_view = 0;
    public static final int tt_video_ad_cover_layout = 0;
    public static final int tt_video_detail_layout = 0;
    public static final int tt_video_draw_btn_layout = 0;
    public static final int tt_video_play_layout_for_live = 0;
    public static final int tt_video_traffic_tip = 0;
    public static final int tt_video_traffic_tips_layout = 0;
}
