/*
 * Holds the asset detail screen's own list data, such as year, ratings, genres, seasons, trailers,
 * cast and related items, and sends every overridden member to the assetInfoModel passed in. Each
 * delegating property reads and writes straight through, so like, dislike, watch-list, pin and
 * last-viewed state never lives in this object. Because only constructor properties take part in
 * data-class equals and copy, a copy shares the same assetInfoModel reference and sees every
 * change made through the original. Playback navigation is forwarded unchanged, so any order those
 * calls need is whatever assetInfoModel requires.
 */
package com.ixdezo.android_avocado.feature.assetdetail.model

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.Rating
import com.ixdezo.android.domain.model.asset.info.AudioLocalization
import com.ixdezo.android.domain.model.asset.series.LastViewed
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
) : BaseAssetModel {

    override val paymentLabel: PaymentLabel
        get() = assetInfoModel.paymentLabel

    /**
     * The setter writes through to assetInfoModel, so a new count is visible to every AssetModel
     * copy that holds the same assetInfoModel.
     */
    override var dislikeCount: Int
        get() = assetInfoModel.dislikeCount
        set(int) {
            assetInfoModel.dislikeCount = int
        }

    override fun hasNext(): Boolean = assetInfoModel.hasNext()

    override var activePlayableContentType: Asset.AssetType
        get() = assetInfoModel.activePlayableContentType
        set(assetType) {
            assetInfoModel.activePlayableContentType = assetType
        }

    /**
     * Returns whatever LiveData assetInfoModel returns, unwrapped and still mutable, so any caller
     * holding this model can post a new season/episode pair to it.
     */
    override fun getCurrentSeasonAndEpisodePlayingLiveData(): MutableLiveData<Pair<Int, String>> {
        return assetInfoModel.getCurrentSeasonAndEpisodePlayingLiveData()
    }

    override var isDisliked: Boolean
        get() = assetInfoModel.isDisliked
        set(dislikeStatus) {
            assetInfoModel.isDisliked = dislikeStatus
        }

    val ageRating: String get() = assetInfoModel.ageRating

    val audioTracks: List<AudioLocalization>? get() = assetInfoModel.audioTracks

    val description: String get() = assetInfoModel.description

    val localizedSubtitles: List<LocalizedSubtitlesModel?>? get() = assetInfoModel.localizedSubtitles

    /**
     * Exposed as a read-only Map view of assetInfoModel's options; an asset type may map to a null
     * item.
     */
    val playbackOptions: Map<Asset.AssetType, PlayableItem?>
        get() = assetInfoModel.playbackOptions

    /**
     * Unlike playbackOptions, this exposes assetInfoModel's MutableMap type, so callers can add or
     * replace item lists in the shared state directly.
     */
    val playableItemsDictionary: MutableMap<Asset.AssetType, PlayableItemsList>
        get() = assetInfoModel.playableItemsDictionary

    val providerLogo: String get() = assetInfoModel.providerLogo

    val purchasedTimeLeft: String? get() = assetInfoModel.purchasedTimeLeft

    /**
     * getCurrentItem, getNextItem, moveToNext, saveCurrentIndex and selectItemById add no checks
     * here, so null results and any effect on the current position come entirely from
     * assetInfoModel.
     */
    override fun getCurrentItem(): PlayableItem? = assetInfoModel.getCurrentItem()

    override fun publishCurrentItem() {
        return assetInfoModel.publishCurrentItem()
    }

    override fun selectItemById(id: String) {
        assetInfoModel.selectItemById(id)

    }

    override var likeCount: Int
        get() = assetInfoModel.likeCount
        set(count) {
            assetInfoModel.likeCount = count
        }

    /**
     * Forwarded as is; whether and how lastViewed is applied to the current item is decided by
     * assetInfoModel.
     */
    override fun applyLastViewed() {
        assetInfoModel.applyLastViewed()

    }

    /**
     * This is writable while pinProtected is read-only, so a caller can mark the entered PIN as
     * valid but cannot change whether the asset needs one.
     */
    override var pinCodeValid: Boolean
        get() = assetInfoModel.pinCodeValid
        set(pinCodeValid) {
            assetInfoModel.pinCodeValid = pinCodeValid
        }

    override val subtitles: List<String>? get() = assetInfoModel.subtitles

    override fun getNextItem(): PlayableItem? = assetInfoModel.getNextItem()

    override fun saveCurrentIndex() {
        assetInfoModel.saveCurrentIndex()
    }

    override var isLiked: Boolean
        get() = assetInfoModel.isLiked
        set(likeStatus) {
            assetInfoModel.isLiked = likeStatus
        }

    override fun moveToNext() {
        assetInfoModel.moveToNext()
    }

    override fun getCurrentItemUuid(): String = assetInfoModel.getCurrentItemUuid()

    override val lastAudioTrackId: String? get() = assetInfoModel.lastAudioTrackId

    override var isInWatchList: Boolean
        get() = assetInfoModel.isInWatchList
        set(inWatchList) {
            assetInfoModel.isInWatchList = inWatchList
        }

    override val minimalPriceProduct: MinimalPriceProduct?
        get() = assetInfoModel.minimalPriceProduct

    override var lastViewed: LastViewed?
        get() = assetInfoModel.lastViewed
        set(lastViewed) {
            assetInfoModel.lastViewed = lastViewed
        }

    override val durationSec: Int get() = assetInfoModel.durationSec

    /**
     * Writes replace the device pool string held by assetInfoModel for every holder of that
     * instance.
     */
    override var devicePool: String
        get() = assetInfoModel.devicePool
        set(devicePool) {
            assetInfoModel.devicePool = devicePool
        }

    override val shareLink: String
        get() = assetInfoModel.shareLink

    /**
     * Passes both arguments unchanged, so the stored location is keyed by asset type inside
     * assetInfoModel.
     */
    fun updateLastLocation(assetType: Asset.AssetType, lastLocation: Int) {
        assetInfoModel.updateLastLocation(assetType, lastLocation)
    }

    fun stopPlayback() {
        assetInfoModel.stopPlayback()
    }

    override val pinProtected: Boolean get() = assetInfoModel.pinProtected

    override val title: String get() = assetInfoModel.title

    override val type: Asset.AssetType get() = assetInfoModel.type

    override val uuid: String get() = assetInfoModel.uuid

    override val isPurchased: Boolean get() = assetInfoModel.isPurchased

    /**
     * Reads and writes assetInfoModel.isNotRecommended under a different name; it is not part of
     * BaseAssetModel, so it is reachable only through AssetModel.
     */
    var isNotRecommendedState: Boolean
        get() = assetInfoModel.isNotRecommended
        set(notRecommended) {
            assetInfoModel.isNotRecommended = notRecommended
        }
}
