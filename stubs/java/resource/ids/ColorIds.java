/*
 * Holds color ids that are all 0, whereas ids from Android's resource build are never 0; asking
 * Resources for color 0 throws Resources.NotFoundException instead of giving a color.
 */
package resource.ids;

/**
 * Stand-in for the Pangle (ByteDance openadsdk) SDK's resource ids of this kind, read by the two
 * copied Pangle R classes (com.bytedance.sdk.openadsdk.component.draw.R and .interaction.R).
 * This build does not bundle the Pangle SDK or its resources, so every id is 0 (no resource).
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int tt_cancle_bg = 0;
    public static final int tt_divider = 0;
    public static final int tt_download_app_name = 0;
    public static final int tt_download_bar_background = 0;
    public static final int tt_download_bar_background_new = 0;
    public static final int tt_download_text_background = 0;
    public static final int tt_draw_btn_back = 0;
    public static final int tt_full_screen_skip_bg = 0;
    public static final int tt_header_font = 0;
    public static final int tt_heise3 = 0;
    public static final int tt_listview = 0;
    public static final int tt_listview_press = 0;
    public static final int tt_rating_comment = 0;
    public static final int tt_rating_comment_vertical = 0;
    public static final int tt_rating_star = 0;
    public static final int tt_skip_red = 0;
    public static final int tt_ssxinbaise4 = 0;
    public static final int tt_ssxinbaise4_press = 0;
    public static final int tt_ssxinheihui3 = 0;
    public static final int tt_ssxinhongse1 = 0;
    public static final int tt_ssxinmian1 = 0;
    public static final int tt_ssxinmian11 = 0;
    public static final int tt_ssxinmian15 = 0;
    public static final int tt_ssxinmian6 = 0;
    public static final int tt_ssxinmian7 = 0;
    public static final int tt_ssxinmian8 = 0;
    public static final int tt_ssxinxian11 = 0;
    public static final int tt_ssxinxian11_selected = 0;
    public static final int tt_ssxinxian3 = 0;
    public static final int tt_ssxinxian3_press = 0;
    public static final int tt_ssxinzi12 = 0;
    public static final int tt_ssxinzi15 = 0;
    public static final int tt_ssxinzi4 = 0;
    public static final int tt_ssxinzi9 = 0;
    public static final int tt_text_font = 0;
    public static final int tt_titlebar_background_dark = 0;
    public static final int tt_titlebar_background_ffffff = 0;
    public static final int tt_titlebar_background_light = 0;
    public static final int tt_trans_black = 0;
    public static final int tt_trans_half_black = 0;
    public static final int tt_transparent = 0;
    public static final int tt_video_player_text = 0;
    public static final int tt_video_player_text_withoutnight = 0;
    public static final int tt_video_playerbg_color = 0;
    public static final int tt_video_shadow_color = 0;
    public static final int tt_video_shaoow_color_fullscreen = 0;
    public static final int tt_video_time_color = 0;
    public static final int tt_video_traffic_tip_background_color = 0;
    public static final int tt_video_transparent = 0;
    public static final int tt_white = 0;
}
