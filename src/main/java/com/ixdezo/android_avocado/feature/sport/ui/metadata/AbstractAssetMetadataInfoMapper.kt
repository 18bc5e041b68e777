/*
 * Base for metadata mappers of asset models, offering list extensions that append a metadata row
 * only when the asset has a value for it. Subclasses call them inside their own list-building
 * code, so row order follows their call order.
 */
package com.ixdezo.android_avocado.feature.sport.ui.metadata

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel

abstract class AbstractAssetMetadataInfoMapper<T : BaseAssetModel> {

    protected fun MutableList<AssetMetadataInfoUI>.addSubtitlesInfo(model: T) {
        // A null or empty subtitle list adds no row; otherwise the entries are joined as "a, b".
        model.subtitles?.takeIf { it.isNotEmpty() }?.let {
            add(
                AssetMetadataInfoUI(
                    id = AUDIO_TRACK_ID,
                    titleRes = R.string.asset_subtitles,
                    metadataInfo = it.joinToString(", ")
                )
            )
        }
    }

    protected fun MutableList<AssetMetadataInfoUI>.addDeviceAvailabilityInfo(asset: T) {
        if (asset.devicePool.isNotEmpty()) {
            add(
                AssetMetadataInfoUI(
                    id = DEVICE_AVAILABILITY_ID,
                    titleRes = R.string.asset_info_availability_title,
                    metadataInfo = asset.devicePool
                )
            )
        }
    }

    private companion object {
        const val DEVICE_AVAILABILITY_ID = "device_availability"
        const val AUDIO_TRACK_ID = "audio_track"
    }
}
