/*
 * Holds the detail-screen state of one asset: metadata, like and dislike counts, watch-list, PIN
 * and purchase flags, plus its playback state. Playback behaviour is delegated through
 * `PlayableModel by playbackManager`, which by default is built from assetId and assetType, so
 * type, uuid and both playback maps all read from that one manager. Flags such as isLiked,
 * likeCount and pinCodeValid are vars and are changed in place.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.info.AudioLocalization

/**
 * Because playbackManager is a constructor property, it takes part in equals and hashCode, and
 * copy() hands the same manager instance to the copy unless another is passed; isAssetSubscribed,
 * declared in the body, is excluded from equals and copy.
 */
data class BaseAssetInfoModel(
    private val assetId: String,
    private val assetType: Asset.AssetType,
    override val title: String,
    private val providerName: String? = null,
    private val providerExternalId: String? = null,
    val providerLogo: String = "",
    val description: String,
    val shortDescription: String = "",
    val ageRating: String,
    override var devicePool: String,
    override var isInWatchList: Boolean = false,
    var isNotRecommended: Boolean = false,
    override var isLiked: Boolean = false,
    override var isDisliked: Boolean = false,
    override var likeCount: Int = 0,
    override var dislikeCount: Int = 0,
    override val lastAudioTrackId: String? = null,
    val audioTracks: List<AudioLocalization>? = null,
    override val subtitles: List<String>? = null,
    val localizedSubtitles: List<LocalizedSubtitlesModel?>? = null,
    override val durationSec: Int = 0,
    override val pinProtected: Boolean = false,
    override var pinCodeValid: Boolean = false,
    override val isPurchased: Boolean = false,
    override val minimalPriceProduct: MinimalPriceProduct? = null,
    override val paymentLabel: PaymentLabel = PaymentLabel.DEFAULT,
    val purchasedTimeLeft: String? = null,
    override val shareLink: String = "",
    private val playbackManager: PlayableModelManager = PlayableModelManager(assetId, assetType)
) : BaseAssetModel, PlayableModel by playbackManager {

    override val type: Asset.AssetType get() = playbackManager.type
    override val uuid: String get() = playbackManager.uuid
    /**
     * Recomputed on every read, turning each type's playable entry into its current item, so it
     * reflects the manager's state at the moment of access.
     */
    val playbackOptions: Map<Asset.AssetType, PlayableItem?>
        get() = playbackManager.getPlayableItemsDictionary().mapValues { it.value.getCurrentItem() }
    /**
     * Unlike playbackOptions, this exposes the entries themselves rather than their current items.
     */
    val playableItemsDictionary get() = playbackManager.getPlayableItemsDictionary()

    /**
     * Set by the event screen's model once the user's subscription covers the asset.
     */
    var isAssetSubscribed: Boolean = false

    /**
     * Does not touch a player directly; it only switches the manager back to its default content
     * type.
     */
    fun stopPlayback() {
        playbackManager.activateDefaultContentType()
    }

    /**
     * The parameter shadows the constructor's assetType, so the position is stored for the type
     * passed in, not the model's own type.
     */
    fun updateLastLocation(assetType: Asset.AssetType, lastLocation: Int) {
        playbackManager.setLastLocationForType(assetType, lastLocation)
    }
}
