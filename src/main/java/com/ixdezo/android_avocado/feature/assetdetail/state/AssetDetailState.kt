/*
 * Asset detail screen state: loading (Progress), or Idle with the asset model and two trailer
 * flags that both default to false.
 */
package com.ixdezo.android_avocado.feature.assetdetail.state

import com.ixdezo.android_avocado.feature.assetdetail.model.AssetModel

sealed interface AssetDetailState {
    data class Idle(
        val autoPlayTrailer: Boolean = false,
        val canReplayTrailer: Boolean = false,
        val assetModel: AssetModel,
    ) : AssetDetailState

    object Progress : AssetDetailState
}
