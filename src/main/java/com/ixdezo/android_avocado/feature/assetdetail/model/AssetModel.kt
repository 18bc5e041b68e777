package com.ixdezo.android_avocado.feature.assetdetail.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.VodPreview

// Asset details model; playback and info state is delegated to assetInfoModel.
data class AssetModel(
    val isAuth: Boolean,
    val imagePool: ImagePool? = null,
    val year: Int,
    val ratings: List<Rating>,
    var purchaseState: IxveTix.PurchaseState,
    val genres: List<String> = emptyList(),
    var countryOrigin: List<String> = emptyList(),
    val seasons: List<SeasonModel> = emptyList(),
    val trailers: List<AssetAuxInfo.ContentItem> = emptyList(),
    val castAndCrew: List<AssetAuxInfo.ContentItem> = emptyList(),
    val related: MutableList<VodPreview> = arrayListOf(),
    private val isFastForwardEnabled: Boolean = true,
    val isDownloadable: Boolean = false,
    private val assetInfoModel: BaseAssetInfoModel
) : BaseAssetModel by assetInfoModel {

    /**
     * copy() passes the same assetInfoModel reference, so a setter called on a copy also changes
     * what the original reports. Reassigning the constructor vars purchaseState or countryOrigin
     * changes equals and hashCode. The members below have no backing field, so every read asks
     * assetInfoModel again.
     */
    val playableItemsDictionary: MutableMap<Asset.AssetType, PlayableItemsList>
        get() = assetInfoModel.playableItemsDictionary

    val ageRating: String get() = assetInfoModel.ageRating

    val audioTracks: List<AudioLocalization>? get() = assetInfoModel.audioTracks

    val description: String get() = assetInfoModel.description

    val localizedSubtitles: List<LocalizedSubtitlesModel?>? get() = assetInfoModel.localizedSubtitles

    val playbackOptions: Map<Asset.AssetType, PlayableItem?> get() = assetInfoModel.playbackOptions

    val providerLogo: String get() = assetInfoModel.providerLogo

    val purchasedTimeLeft: String? get() = assetInfoModel.purchasedTimeLeft

    fun updateLastLocation(assetType: Asset.AssetType, lastLocation: Int) {
        assetInfoModel.updateLastLocation(assetType, lastLocation)
    }

    fun stopPlayback() {
        assetInfoModel.stopPlayback()
    }

    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy; the
     * value is kept only in assetInfoModel.
     */
    var isNotRecommendedState: Boolean
        get() = assetInfoModel.isNotRecommended
        set(notRecommended) {
            assetInfoModel.isNotRecommended = notRecommended
        }
}
