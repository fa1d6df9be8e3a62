package resource.ids;

/**
 * Stand-in for the Pangle (ByteDance openadsdk) SDK's resource ids of this kind, read by the two
 * copied Pangle R classes (com.bytedance.sdk.openadsdk.component.draw.R and .interaction.R).
 * This build does not bundle the Pangle SDK or its resources, so every id is 0 (no resource).
 */
public final class DimenIds {

    private DimenIds() {
    }

    /**
     * Every id here is 0, unlike Android's generated ids, so Resources.getDimension on these
     * throws NotFoundException.
     */
    public static final int tt_video_container_maxheight = 0;
    public static final int tt_video_container_minheight = 0;
    public static final int tt_video_cover_padding_horizon = 0;
    public static final int tt_video_cover_padding_vertical = 0;
}
