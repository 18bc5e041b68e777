/*
 * Drawable ids for the shorts screen, held as static ints that Java and Kotlin code read without
 * an instance.
 */
package resources;

import com.ixdezo.android_avocado.R;

/**
 * The shorts screen's icons (drawable ids). Holds int constants only. The private constructor blocks
 * instantiation.
 */
public final class ShortsIcons {
    public static final int backIcon = R.drawable.ic_arrow_back;
    public static final int likeIcon = R.drawable.ic_like_24;
    /**
     * likeIcon and likedIcon are separate drawables, one for each like state.
     */
    public static final int likedIcon = R.drawable.icon_like;
    public static final int mutedIcon = R.drawable.ic_player_volume_off;
    /**
     * The two resize icons are separate drawables, one for each resize state.
     */
    public static final int resizeDefaultIcon = R.drawable.ic_shorts_resize_default;
    public static final int resizeFillIcon = R.drawable.ic_shorts_resize_fill;
    public static final int feedbackIcon = R.drawable.ic_feedback;
    public static final int shareIcon = R.drawable.ic_share_24;
    public static final int soundIcon = R.drawable.ic_player_volume_on;

    private ShortsIcons() {
    }
}
