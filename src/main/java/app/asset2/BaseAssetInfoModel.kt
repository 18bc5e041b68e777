/*
 * Holds one asset's fixed details, such as title, description, tracks, subtitles and pricing,
 * together with mutable user state: watch-list, like and dislike flags and counts, PIN validity
 * and device pool. All playback calls from the AssetInfo and AssetActions interfaces go straight
 * to a PlaybackSession. By default that session is built from the same assetId and assetType. The
 * session owns the current item, the selection, the last-viewed position and the LiveData that
 * observers subscribe to.
 */
package app.asset2

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.series.LastViewed

/**
 * As a data class, every constructor property takes part in equals and hashCode, including the
 * mutable flags and the session. A copy held in a hash-based collection can therefore stop
 * matching after a setter runs. copy() reuses the same PlaybackSession unless a new one is passed.
 */
data class BaseAssetInfoModel(
    private val assetId: String,
    private val assetType: Asset.AssetType,
    private val title: String,
    private val providerName: String? = null,
    private val providerExternalId: String? = null,
    private val providerLogo: String = "",
    private val description: String,
    private val shortDescription: String = "",
    private val ageRating: String,
    private var devicePool: String,
    private var isInWatchList: Boolean = false,
    private var isNotRecommended: Boolean = false,
    private var isLiked: Boolean = false,
    private var isDisliked: Boolean = false,
    private var likeCount: Int = 0,
    private var dislikeCount: Int = 0,
    private val lastAudioTrackId: String? = null,
    private val audioTracks: List<PlaylistAudioAsset>? = null,
    private val subtitles: List<PlaylistSubtitles>? = null,
    private val localizedSubtitles: List<LocalizedSubtitlesModel>? = null,
    private val durationSec: Int = 0,
    private val pinProtected: Boolean = false,
    private var pinCodeValid: Boolean = false,
    private val isPurchased: Boolean = false,
    private val minPriceProduct: MinimalPriceProduct? = null,
    private val paymentLabel: PaymentLabel? = null,
    private val purchasedTimeLeft: String? = null,
    private val slug: String = "",
    private val playbackManager: PlaybackSession = PlaybackSession(assetId, assetType),
    private val paymentPackageDtos: List<Product>
) : AssetInfo, AssetActions {

    fun getAudioTracks(): List<PlaylistAudioAsset>? = audioTracks

    fun getDescription(): String = description

    fun getLocalizedSubtitles(): List<LocalizedSubtitlesModel>? = localizedSubtitles

    fun getPaymentPackageDtos(): List<Product> = paymentPackageDtos

    fun getProviderLogo(): String = providerLogo

    fun getPurchasedTimeLeft(): String? = purchasedTimeLeft

    fun getShortDescription(): String = shortDescription

    fun getAgeRating(): String = ageRating

    fun updateAssetTypeAndPosition(type: Asset.AssetType, position: Int) {
        playbackManager.setLastPositionFor(type, position)
    }

    fun stopPlayback() {
        playbackManager.resetToEpisode()
    }

    /**
     * devicePool is a var so it can be replaced after construction, and getDevicePool returns the
     * latest value.
     */
    fun setDevicePool(pool: String) {
        devicePool = pool
    }

    fun getPlaybackDetails(): Map<EpisodeModel, PlayableItem> {
        return playbackManager.getPlayableItemsByType()
    }

    override fun getPlayer(): PlayableItem? {
        return playbackManager.getCurrentPlayableItem()
    }

    /**
     * Each action is a single call to the session: play publishes its current item, pause restores
     * the last viewed position, and prepare moves to the next item.
     */
    override fun play() {
        playbackManager.publishCurrent()
    }

    override fun select(uuid: String) {
        playbackManager.selectItem(uuid)
    }

    override fun pause() {
        playbackManager.restoreLastViewedPosition()
    }

    override fun prepare() {
        playbackManager.moveToNext()
    }

    override fun refresh() {
        playbackManager.refresh()
    }

    override fun isPinCodeValid(): Boolean = pinCodeValid

    override fun setPinCodeValid(valid: Boolean) {
        pinCodeValid = valid
    }

    /**
     * Returns the session's type, which setType can change, while getAssetType returns the type
     * given at construction, so the two can differ.
     */
    override fun getType(): Asset.AssetType = playbackManager.type

    override fun getUuid(): String = playbackManager.getUuid()

    /**
     * Availability means the session has a next item, and getPlaybackController returns that next
     * item rather than the current one returned by getPlayer.
     */
    override fun isAvailable(): Boolean = playbackManager.hasNextItem()

    override fun getPlaybackController(): PlayableItem? = playbackManager.getNextPlayableItem()

    override fun getPlaybackType(): Asset.AssetType = playbackManager.getActiveContentType()

    override fun getCurrentUuid(): String = playbackManager.getCurrentUuid()

    override fun getPlaybackLiveData(): MutableLiveData<PlayableItem> =
        playbackManager.getCurrentPlayableItemLiveData()

    override fun getSlug(): String = slug

    fun getAssetType(): Asset.AssetType = assetType

    override fun setType(type: Asset.AssetType) {
        playbackManager.setActiveContentType(type)
    }

    override fun getTitle(): String = title

    override fun getLastAudioTrackId(): String? = lastAudioTrackId

    override fun getMinPriceProduct(): MinimalPriceProduct? = minPriceProduct

    override fun getLastViewed(): LastViewed? = playbackManager.lastViewed

    /**
     * Last viewed is kept only in the session, so getLastViewed returns whatever the session holds
     * after this call.
     */
    override fun setLastViewed(lastViewed: LastViewed) {
        playbackManager.setLastViewed(lastViewed)
    }

    override fun setInWatchList(inWatchList: Boolean) {
        isInWatchList = inWatchList
    }

    override fun isInWatchList(): Boolean = isInWatchList

    /**
     * The argument is stored as is into isNotRecommended, so passing true marks the asset as not
     * recommended.
     */
    override fun setNotRecommended(recommended: Boolean) {
        isNotRecommended = recommended
    }

    override fun isNotRecommended(): Boolean = isNotRecommended

    /**
     * Setting liked does not clear isDisliked or change likeCount; callers update those through
     * their own setters.
     */
    override fun setLiked(liked: Boolean) {
        isLiked = liked
    }

    override fun isLiked(): Boolean = isLiked

    override fun setDisliked(disliked: Boolean) {
        isDisliked = disliked
    }

    override fun isDisliked(): Boolean = isDisliked

    override fun getDuration(): Int = durationSec

    override fun getSubtitles(): List<PlaylistSubtitles>? = subtitles

    override fun getPinProtected(): Boolean = pinProtected

    override fun getDevicePool(): String = devicePool

    /**
     * Season and episode changes come from the session's LiveData, not from any field of this
     * model.
     */
    override fun getUpdates(): MutableLiveData<ChangedSeasonAndEpisode> =
        playbackManager.getCurrentSeasonAndEpisodeLiveData()

    override fun getLikeCount(): Int = likeCount

    override fun setLikeCount(count: Int) {
        likeCount = count
    }

    override fun getDislikeCount(): Int = dislikeCount

    override fun setDislikeCount(count: Int) {
        dislikeCount = count
    }

    override fun getPaymentLabel(): PaymentLabel? = paymentLabel

    override fun isPurchased(): Boolean = isPurchased
}
