package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import app.asset2.AssetInfo
import com.ixdezo.android.core.navigation.ActionEvent

/**
 * Action event that carries the asset chosen for sharing.
 */
data class ShareAsset(
    val asset: AssetInfo,
) : ActionEvent
