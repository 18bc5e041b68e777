/*
 * Wraps a BaseAssetInfoModel together with list data about one asset (year, ratings, seasons,
 * trailers, cast and crew, related items) and exposes it as an AssetInfo. Every AssetInfo override
 * and computed property forwards to assetInfoModel, reading, writing or calling a member whose
 * name often differs from the method's own. This class therefore stores none of that state itself.
 * Setters change the wrapped model, and anyone else holding that same model sees the change.
 */
package app.asset2

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.IxveTix
import app.image.ImagePool

/**
 * Only the primary-constructor values take part in equals, hashCode, toString and copy. copy()
 * reuses the same assetInfoModel reference, so a copy and its source share every forwarded value.
 * purchaseState and countryOrigin are var constructor values, so changing them changes hashCode,
 * which matters if the instance sits in a hash-based set or map.
 */
data class AssetModel(
    val imagePool: ImagePool? = null,
    val year: Int,
    val ratings: List<Rating>,
    var purchaseState: IxveTix.PurchaseState,
    val genres: List<String> = listOf(),
    var countryOrigin: List<String> = listOf(),
    val seasons: List<Season> = listOf(),
    val trailers: List<Trailer> = listOf(),
    val castAndCrew: List<CastAndCrew> = listOf(),
    val related: List<BaseAsset> = arrayListOf(),
    val isFastForwardEnabled: Boolean = true,
    val isDownloadable: Boolean = false,
    val assetInfoModel: BaseAssetInfoModel
) : AssetInfo {

    /**
     * Computed with no backing field: reads and writes land in assetInfoModel.ageRating, not in
     * this object.
     */
    var synopsis: String
        get() = assetInfoModel.ageRating
        set(value) {
            assetInfoModel.ageRating = value
        }

    /**
     * These read-only views recompute on each access, so they follow later changes in the wrapped
     * model rather than holding a snapshot.
     */
    val episodes: List<Episode>
        get() = assetInfoModel.audioTracks

    val imageUrl: String
        get() = assetInfoModel.description

    val posters: List<ImagePool.ImagePoolItem>
        get() = assetInfoModel.localizedSubtitles

    val metadata: Map<String, DRMLicenseServer>?
        get() = assetInfoModel.playbackDetails

    /**
     * Only calls stopPlayback on the wrapped model; nothing in this class is cleared.
     */
    fun refresh() {
        assetInfoModel.stopPlayback()
    }

    fun updateAssetType(assetType: Asset.AssetType, position: Int) {
        assetInfoModel.updateAssetTypeAndPosition(assetType, position)
    }

    val bannerUrl: String
        get() = assetInfoModel.providerLogo

    val logoUrl: String
        get() = assetInfoModel.purchasedTimeLeft

    override fun getState(): PlayableItem? {
        return assetInfoModel.player
    }

    override fun reset() {
        assetInfoModel.play()
    }

    override fun assignId(id: String) {
        assetInfoModel.select(id)
    }

    override fun clearFlags() {
        assetInfoModel.pause()
    }

    /**
     * isAvailable() reads the model's isPinCodeValid, while isPlayable() below reads its
     * isAvailable, so the two can return different results.
     */
    override fun isAvailable(): Boolean {
        return assetInfoModel.isPinCodeValid
    }

    override fun getAvailableOptions(): List<TemplateOption> {
        return assetInfoModel.subtitles
    }

    override fun getPinProtected(): Boolean {
        return assetInfoModel.pinProtected
    }

    override fun isPinProtected(pinProtected: Boolean) {
        assetInfoModel.pinProtected = pinProtected
    }

    override fun getSubscription(): PlayableItem? {
        return assetInfoModel.playbackController
    }

    override fun clearRating() {
        assetInfoModel.resetPlayback()
    }

    override fun getContentType(): Asset.AssetType {
        return assetInfoModel.playbackType
    }

    override fun resetProgress() {
        assetInfoModel.prepare()
    }

    override fun getPlaybackUrl(): String {
        return assetInfoModel.playbackUrl
    }

    /**
     * Hands out the LiveData the wrapped model exposes rather than one built here, so callers
     * observe and post through the model's own holder.
     */
    override fun getLiveStatus(): MutableLiveData<Boolean?> {
        return assetInfoModel.playbackLiveData
    }

    override fun getExternalId(): String {
        return assetInfoModel.lastAudioTrackId
    }

    override fun getMinimalPrice(): MinimalPriceProduct {
        return assetInfoModel.minPriceProduct
    }

    override fun getProgressLive(): MutableLiveData<ProgressModel?> {
        return assetInfoModel.updates
    }

    override fun getLastViewed(): LastViewed {
        return assetInfoModel.lastViewed
    }

    override fun setLastViewed(value: LastViewed?) {
        assetInfoModel.lastViewed = value
    }

    override fun getRating(): Int {
        return assetInfoModel.durationSec
    }

    override fun getSubtitle(): String {
        return assetInfoModel.slug
    }

    override fun getPosterUrl(): String {
        return assetInfoModel.devicePool
    }

    /**
     * Like and dislike counts and flags are four separate model fields. None of these setters
     * adjusts the others, so callers must keep them consistent.
     */
    override fun getDislikeCount(): Int {
        return assetInfoModel.dislikeCount
    }

    override fun setDislikeCount(value: Int) {
        assetInfoModel.dislikeCount = value
    }

    override fun isDisliked(): Boolean {
        return assetInfoModel.isDisliked
    }

    override fun setDisliked(disliked: Boolean) {
        assetInfoModel.isDisliked = disliked
    }

    override fun isInWatchList(): Boolean {
        return assetInfoModel.isInWatchList
    }

    override fun setInWatchList(inWatchList: Boolean) {
        assetInfoModel.isInWatchList = inWatchList
    }

    override fun getLikeCount(): Int {
        return assetInfoModel.likeCount
    }

    override fun setLikeCount(value: Int) {
        assetInfoModel.likeCount = value
    }

    override fun isLiked(): Boolean {
        return assetInfoModel.isLiked
    }

    override fun setLiked(liked: Boolean) {
        assetInfoModel.isLiked = liked
    }

    override fun isNotRecommended(): Boolean {
        return assetInfoModel.isNotRecommended
    }

    override fun setNotRecommended(value: Boolean) {
        assetInfoModel.isNotRecommended = value
    }

    override fun isPurchased(): Boolean {
        return assetInfoModel.isPurchased
    }

    override fun isPlayable(): Boolean {
        return assetInfoModel.isAvailable
    }

    override fun getTitle(): String {
        return assetInfoModel.title
    }

    override fun getType(): Asset.AssetType {
        return assetInfoModel.type
    }

    /**
     * getContentType() reads the model's playbackType instead, which this setter does not touch.
     */
    override fun setType(type: Asset.AssetType) {
        assetInfoModel.type = type
    }

    override fun getPaymentLabel(): PaymentLabel {
        return assetInfoModel.paymentLabel
    }

    override fun getUuid(): String {
        return assetInfoModel.uuid
    }
}
