/*
 * Loads a sport event by asset id into the shared asset state and passes it through pin protection
 * before returning it as an EventModel. A repeat request for the asset already held is answered
 * from the current state unless a reload is forced.
 */
package assetmodel

import app.assetstate.BaseAssetStateManager
import app.event2.EventModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo.DataType
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetModelUpdateReason
import com.ixdezo.android_avocado.feature.pinProtection.PinProtectionChecker
import com.ixdezo.android_avocado.feature.sport.event.SportEventLoader
import ej.t

class AssetDetailModel(
    pinCodeStatusUseCase: PinProtectionChecker,
    private val eventInfoUseCase: SportEventLoader
) : BaseAssetStateManager(pinCodeStatusUseCase) {

    override fun requestAssetInfo(
        assetId: String,
        isLegacy: Boolean,
        forceReload: Boolean,
        type: Asset.AssetType?
    ): t<EventModel> {
        // Reuse needs all three: no forced reload, isStarted() equal to isLegacy, and the held
        // model's uuid equal to assetId; a null model never matches.
        if (!forceReload && isStarted() == isLegacy && getAssetModel()?.uuid == assetId) {
            return t.F(mutableState.value)
        }

        setAssetId(assetId)

        // The lambda hands the loaded event to refreshAssetModel with ONLINE_REQUEST as the
        // reason.
        val sportEvent = eventInfoUseCase.loadSportEvent(assetId)
            .v { refreshAssetModel(it, AssetModelUpdateReason.ONLINE_REQUEST) }

        // The pin-protection result is cast back to EventModel, the type this method returns.
        return pinCodeStatus.resolvePinProtection(sportEvent)
            .G { it as EventModel }
    }

    /**
     * Aux info changes only update the playable content type.
     */
    override fun updateAuxInfo(type: DataType) {
        updatePlayableContentType(type)
    }
}
