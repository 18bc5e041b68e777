/*
 * Builds an event's metadata rows from its host country, location, subtitles and device
 * availability, adding each one only when it has a value.
 */
package com.ixdezo.android_avocado.feature.sport.ui.metadata

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.feature.sport.data.EventModel

class EventMetadataInfoUIMapper : AbstractAssetMetadataInfoMapper<EventModel>() {

    /**
     * Rows appear in call order, so reordering these calls reorders the UI; an event with none of
     * the four values yields an empty list.
     */
    fun buildMetadataInfoList(model: EventModel): List<AssetMetadataInfoUI> {
        return mutableListOf<AssetMetadataInfoUI>().apply {
            addCountryHostInfo(model)
            addLocationInfo(model)
            addSubtitlesInfo(model)
            addDeviceAvailabilityInfo(model)
        }
    }

    private fun MutableList<AssetMetadataInfoUI>.addCountryHostInfo(asset: EventModel) {
        // An empty host string skips the row, so no row shows a blank value.
        if (asset.countryHost.isNotEmpty()) {
            add(
                AssetMetadataInfoUI(
                    id = COUNTRY_HOST_ID,
                    titleRes = R.string.country_host,
                    metadataInfo = asset.countryHost
                )
            )
        }
    }

    private fun MutableList<AssetMetadataInfoUI>.addLocationInfo(asset: EventModel) {
        // Uses the same empty-string rule as the host row.
        if (asset.eventLocation.isNotEmpty()) {
            add(
                AssetMetadataInfoUI(
                    id = LOCATION_EVENT_ID,
                    titleRes = R.string.asset_event_location,
                    metadataInfo = asset.eventLocation
                )
            )
        }
    }

    private companion object {
        const val COUNTRY_HOST_ID = "country_host"
        const val LOCATION_EVENT_ID = "location_event"
    }
}
