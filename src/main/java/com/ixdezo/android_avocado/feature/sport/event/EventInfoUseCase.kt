/*
 * Loads one asset by id, asking the repository for the sport event type, and turns it into an
 * EventModel through EventModelMapper.
 */
package com.ixdezo.android_avocado.feature.sport.event

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.event.SportEvent
import com.ixdezo.android.domain.repository.asset.AssetRepository
import com.ixdezo.android_avocado.feature.sport.data.EventModel
import io.reactivex.Single

class EventInfoUseCase(
    private val assetRepository: AssetRepository,
    private val eventModelMapper: EventModelMapper
) {

    /**
     * If the repository returns an asset that is not a SportEvent, the exception thrown inside map
     * makes the Single fail with IllegalArgumentException instead of emitting.
     */
    fun requestEventInfo(assetId: String): Single<EventModel> {
        return assetRepository.getAsset(assetId, Asset.AssetType.SPORT_EVENT)
            .map { asset ->
                if (asset is SportEvent) {
                    eventModelMapper.mapSingle(asset)
                } else {
                    throw java.lang.IllegalArgumentException("Asset is not a SportEvent")
                }
            }
    }
}
