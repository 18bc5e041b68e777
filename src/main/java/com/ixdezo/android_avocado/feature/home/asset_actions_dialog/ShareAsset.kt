/*
 * Action event that carries the whole asset model for a share request.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android.core.navigation.ActionEvent

data class ShareAsset(
    val asset: BaseAssetModel,
) : ActionEvent
