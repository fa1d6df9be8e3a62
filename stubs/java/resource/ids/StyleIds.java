package resource.ids;

/**
 * Stand-in for the Pangle (ByteDance openadsdk) SDK's resource ids of this kind, read by the two
 * copied Pangle R classes (com.bytedance.sdk.openadsdk.component.draw.R and .interaction.R).
 * This build does not bundle the Pangle SDK or its resources, so every id is 0 (no resource).
 */
public final class StyleIds {

    private StyleIds() {
    }

    /**
     * Android's generated style ids are never 0. A Dialog given theme 0 takes the default dialog
     * theme.
     */
    public static final int EditTextStyle = 0;
    public static final int Theme_Dialog_TTDownload = 0;
    public static final int Theme_Dialog_TTDownloadOld = 0;
    public static final int quick_option_dialog = 0;
    public static final int tt_Widget_ProgressBar_Horizontal = 0;
    public static final int tt_back_view = 0;
    public static final int tt_custom_dialog = 0;
    public static final int tt_dislikeDialog = 0;
    public static final int tt_dislikeDialogAnimation = 0;
    public static final int tt_dislikeDialog_new = 0;
    public static final int tt_full_screen = 0;
    public static final int tt_privacy_dialogTheme = 0;
    public static final int tt_ss_popup_toast_anim = 0;
    public static final int tt_wg_insert_dialog = 0;
    public static final int tt_widget_gifView = 0;
}
