/*
 * Turns the set of device types an asset can play on into one display line of device names
 * separated by commas.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model.mapper

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.data.Mapper
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.types.DevicePool
import com.ixdezo.android.domain.model.types.DeviceType

class AssetAvailabilityMapper(private val resourcesProvider: ResourcesProvider) :
    Mapper<DevicePool, String> {

    /**
     * Unknown entries are removed before joining, so they never add an empty item. joinToString's
     * default separator means WEB plus STB gives the web label, then a comma and a space, then
     * "STB".
     */
    override fun mapSingle(source: DevicePool): String =
        source.devicePool
            .filter { it != DeviceType.Unknown }
            .joinToString { deviceTypeLabel(it) }

    private fun deviceTypeLabel(type: DeviceType): String = when (type) {
        DeviceType.WEB -> resourcesProvider.getStringOrEmpty(R.string.asset_details_type_web)
        DeviceType.MOBILE -> resourcesProvider.getStringOrEmpty(R.string.asset_details_android)
        DeviceType.TABLET -> resourcesProvider.getStringOrEmpty(R.string.asset_details_ios)
        DeviceType.ANDROID_TV -> resourcesProvider.getStringOrEmpty(R.string.asset_details_android_tv)
        DeviceType.TV -> resourcesProvider.getStringOrEmpty(R.string.asset_details_smart)
        DeviceType.STB -> type.name
        DeviceType.Unknown -> ""
    }
}
