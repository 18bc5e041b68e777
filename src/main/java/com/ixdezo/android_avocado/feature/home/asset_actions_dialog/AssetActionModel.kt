package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import androidx.compose.ui.graphics.Color
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType

/**
 * UI model for asset actions, using Jetpack Compose UI types.
 */
data class AssetActionModel(
    val type: AssetActionsType,
    val title: String,
    val icon: Int,
    var iconTint: Color = Color.Unspecified
)
