/*
 * Holds fixed sets of Android resource ids for a chip's color, text, icon, badge icon and border
 * color, with one sealed variant per chip state. Each variant is a data object, so callers can
 * branch on it exhaustively and read the ids straight from it. A null field carries no resource
 * for that part.
 */
package ui.chip

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixdezo.android_avocado.R

sealed class ChipStyle(
    @ColorRes val colorRes: Int?,
    @StringRes val textRes: Int?,
    @DrawableRes val iconRes: Int?,
    @DrawableRes val badgeIconRes: Int?,
    @ColorRes val borderColorRes: Int?
) {
    /**
     * Every field is null, so this variant supplies no resource at all.
     */
    data object Default : ChipStyle(
        colorRes = null,
        textRes = null,
        iconRes = null,
        badgeIconRes = null,
        borderColorRes = null
    )

    /**
     * Same ids as SelectedOnline except the border, which uses gray_unselected instead of
     * gray_default.
     */
    data object UnselectedOnline : ChipStyle(
        colorRes = R.color.gray_600,
        textRes = R.string.navi_online,
        iconRes = R.drawable.ic_online_gray,
        badgeIconRes = R.drawable.ic_adaptive_badge,
        borderColorRes = R.color.gray_unselected
    )

    /**
     * Only the badge icon and border are set; color, text and icon stay null.
     */
    data object UnselectedCatchup : ChipStyle(
        colorRes = null,
        textRes = null,
        iconRes = null,
        badgeIconRes = R.drawable.ic_catchup_active,
        borderColorRes = R.color.gray_unselected
    )

    data object SelectedOnline : ChipStyle(
        colorRes = R.color.gray_600,
        textRes = R.string.navi_online,
        iconRes = R.drawable.ic_online_gray,
        badgeIconRes = R.drawable.ic_adaptive_badge,
        borderColorRes = R.color.gray_default
    )

    data object SelectedCatchup : ChipStyle(
        colorRes = R.color.gray_100,
        textRes = R.string.navi_catchup,
        iconRes = R.drawable.ic_catchup_active,
        badgeIconRes = R.drawable.ic_catchup_active,
        borderColorRes = R.color.gray_default
    )

    /**
     * Identical to SelectedCatchup except the badge, which is the adaptive badge rather than the
     * catchup one.
     */
    data object SelectedLiveInCatchup : ChipStyle(
        colorRes = R.color.gray_100,
        textRes = R.string.navi_catchup,
        iconRes = R.drawable.ic_catchup_active,
        badgeIconRes = R.drawable.ic_adaptive_badge,
        borderColorRes = R.color.gray_default
    )
}
