/*
 * Gives the styling of an EPG entry for each mix of selection and broadcast state. Each case is a
 * sealed object that bundles the resource ids for text colour, label, label icon, status icon and
 * background tint. A null id means that case has no resource for that slot, and Default leaves
 * every slot null.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.model

import com.kyivstar.tv.mobile.R

sealed class EpgItemUiState(
    val textColorResId: Int?,
    val textId: Int?,
    val textIconId: Int?,
    val statusIconId: Int?,
    val backgroundTintResId: Int?
) {
    data object Default : EpgItemUiState(
        textColorResId = null,
        textId = null,
        textIconId = null,
        statusIconId = null,
        backgroundTintResId = null
    )

    /**
     * All three selected cases use the black_300 tint, and both unselected cases with a tint use
     * black_500.
     */
    data object SelectedOnline : EpgItemUiState(
        textColorResId = R.color.red_500,
        textId = R.string.live_online,
        textIconId = R.drawable.ic_epg_online,
        statusIconId = R.drawable.ic_online_24,
        backgroundTintResId = R.color.black_300
    )

    data object SelectedCatchup : EpgItemUiState(
        textColorResId = R.color.green_500,
        textId = R.string.content_group_record,
        textIconId = R.drawable.ic_recorded_16,
        statusIconId = R.drawable.ic_recorded_16,
        backgroundTintResId = R.color.black_300
    )

    /**
     * Same as SelectedCatchup except the status icon, which is the online icon next to the record
     * label.
     */
    data object SelectedLiveInCatchup : EpgItemUiState(
        textColorResId = R.color.green_500,
        textId = R.string.content_group_record,
        textIconId = R.drawable.ic_recorded_16,
        statusIconId = R.drawable.ic_online_24,
        backgroundTintResId = R.color.black_300
    )

    data object UnselectedOnline : EpgItemUiState(
        textColorResId = R.color.red_500,
        textId = R.string.live_online,
        textIconId = R.drawable.ic_epg_online,
        statusIconId = R.drawable.ic_online_24,
        backgroundTintResId = R.color.black_500
    )

    /**
     * Only the status icon and tint are set, so no label, label icon or text colour appears.
     */
    data object UnselectedCatchup : EpgItemUiState(
        textColorResId = null,
        textId = null,
        textIconId = null,
        statusIconId = R.drawable.ic_recorded_16,
        backgroundTintResId = R.color.black_500
    )
}
