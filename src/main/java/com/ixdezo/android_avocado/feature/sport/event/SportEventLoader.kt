/*
 * Loads an asset by id from AssetRepository, asking for the SPORT_EVENT type, and maps the result
 * to an EventModel through SportEventMapper.
 */
package com.ixdezo.android_avocado.feature.sport.event

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import app.content3.AssetRepository
import app.event2.EventModel
import javax.inject.Inject

class SportEventLoader @Inject constructor(
    private val assetRepository: AssetRepository,
    private val eventModelMapper: SportEventMapper
) {
    fun loadSportEvent(eventId: String): ej.t<EventModel> {
        return assetRepository
            .loadAsset(eventId, Asset.AssetType.SPORT_EVENT)
            .G { asset -> mapToEventModel(asset) }
    }

    /**
     * Any asset that is not a SportEvent makes this throw IllegalArgumentException instead of
     * returning a model.
     */
    private fun mapToEventModel(asset: Asset): EventModel {
        if (asset is SportEvent) {
            return eventModelMapper.mapSingle(asset)
        } else {
            throw IllegalArgumentException("Asset is not a SportEvent")
        }
    }
}
