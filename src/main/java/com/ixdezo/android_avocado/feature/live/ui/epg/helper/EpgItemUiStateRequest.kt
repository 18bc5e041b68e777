/*
 * Holds the flags EpgUiItemStateResolver combines to pick one EpgItemUiState for an EPG entry.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.helper

import com.ixdezo.android.domain.model.live.epg.CatchupState

data class EpgItemUiStateRequest(
    val catchupState: CatchupState,
    val isCatchupExist: Boolean,
    val isSelected: Boolean,
    val isVirtual: Boolean,
    val isStartOver: Boolean
)
