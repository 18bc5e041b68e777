package com.ixdezo.android_avocado.feature.assetdetail.model

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.ImagePool
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.IxveTix

// Asset details model; playback and info state is delegated to assetInfoModel.
data class AssetModel(
    val isAuth: Boolean,
    val imagePool: ImagePool? = null,
    val year: Int,
    val ratings: List<Any>,
    var purchaseState: IxveTix.PurchaseState,
    val genres: List<Any> = emptyList(),
    var countryOrigin: List<Any> = emptyList(),
    val seasons: List<Any> = emptyList(),
    val trailers: List<Any> = emptyList(),
    val castAndCrew: List<Any> = emptyList(),
    val related: List<Any> = arrayListOf(),
    private val isFastForwardEnabled: Boolean = true,
    val isDownloadable: Boolean = false,
    private val assetInfoModel: BaseAssetInfoModel
) : BaseAssetModel {

    /**
     * copy() passes the same assetInfoModel reference, so a setter called on a copy also changes
     * what the original reports. Reassigning the constructor vars purchaseState or countryOrigin
     * changes equals and hashCode. This getter has no backing field, so every read asks
     * assetInfoModel again.
     */
    override val paymentLabel: PaymentLabel
        get() = assetInfoModel.getPaymentLabel()

    override fun getDislikeCount(): Int = assetInfoModel.getDislikeCount()

    override fun setDislikeCount(int: Int) {
        assetInfoModel.setDislikeCount(int)
    }

    override fun getHasNext(): Boolean = assetInfoModel.getHasNext()

    override fun getActiveContentType(): Asset.AssetType {
        return assetInfoModel.getActiveContentType()
    }

    override fun setActiveContentType(assetType: Asset.AssetType) {
        assetInfoModel.setActiveContentType(assetType)

    }

    /**
     * Returns MutableLiveData rather than LiveData, so callers can set values as well as observe
     * them.
     */
    override fun getCurrentSeasonAndEpisodeLiveData(): MutableLiveData<Any> {
        return assetInfoModel.getCurrentSeasonAndEpisodeLiveData()
    }

    override fun getDisliked(): Boolean = assetInfoModel.getDisliked()

    override fun setDisliked(dislikeStatus: Boolean) {
        assetInfoModel.setDisliked(dislikeStatus)
    }

    /**
     * Has no override modifier, so this and the other non-override members here are reachable only
     * through AssetModel, not through BaseAssetModel.
     */
    fun getAgeRating(): String = assetInfoModel.getAgeRating()

    fun getAudioTracks(): List<Any> = assetInfoModel.getAudioTracks()

    override fun getDescription(): String = assetInfoModel.getDescription()

    fun getLocalizedSubtitles(): List<Any> = assetInfoModel.getLocalizedSubtitles()

    fun getPlaybackOptions(): Map<Any, Any> {
        return assetInfoModel.getPlaybackOptions()
    }

    fun getProviderLogo(): String = assetInfoModel.getProviderLogo()

    fun getPurchasedTimeLeft(): String = assetInfoModel.getPurchasedTimeLeft()

    override fun getCurrentItem(): PlayableItem = assetInfoModel.getCurrentItem()

    override fun publishCurrentItem() {
        return assetInfoModel.publishCurrentItem()
    }

    override fun selectItemById(id: String) {
        assetInfoModel.selectItemById(id)

    }

    override fun getLikeCount(): Int = assetInfoModel.getLikeCount()

    override fun setLikeCount(count: Int) {
        assetInfoModel.setLikeCount(count)
    }

    override fun applyLastViewed() {
        assetInfoModel.applyLastViewed()

    }

    override fun isPinCodeValid(): Boolean = assetInfoModel.isPinCodeValid()

    override fun setPinCodeValid(pinCodeValid: Boolean) {
        assetInfoModel.setPinCodeValid(pinCodeValid)
    }

    override fun getSubtitles(): List<Any> = assetInfoModel.getSubtitles()

    override fun getNextItem(): PlayableItem = assetInfoModel.getNextItem()

    override fun saveCurrentIndex() {
        assetInfoModel.saveCurrentIndex()
    }

    override fun isLiked(): Boolean = assetInfoModel.isLiked()

    override fun setLiked(likeStatus: Boolean) {
        assetInfoModel.setLiked(likeStatus)
    }

    override fun moveToNext() {
        assetInfoModel.moveToNext()
    }

    override fun getCurrentItemUuid(): String = assetInfoModel.getCurrentItemUuid()

    override fun getLastAudioTrackId(): String = assetInfoModel.getLastAudioTrackId()

    override fun isInWatchList(): Boolean = assetInfoModel.isInWatchList()

    override fun setInWatchList(inWatchList: Boolean) {
        assetInfoModel.setInWatchList(inWatchList)
    }

    override fun getMinimalPriceProduct(): MinimalPriceProduct? {
        return assetInfoModel.getMinimalPriceProduct()
    }

    override fun getLastViewed(): LastViewed? = assetInfoModel.getLastViewed()

    override fun setLastViewed(lastViewed: LastViewed?) {
        assetInfoModel.setLastViewed(lastViewed)
    }

    override fun getDurationSec(): Int = assetInfoModel.getDurationSec()

    fun getDevicePool(): String = assetInfoModel.getDevicePool()

    fun setDevicePool(devicePool: String) {
        assetInfoModel.setDevicePool(devicePool)
    }

    fun updateLastLocation(assetType: Asset.AssetType, lastLocation: Int) {
        assetInfoModel.updateLastLocation(assetType, lastLocation)
    }

    fun stopPlayback() {
        assetInfoModel.stopPlayback()
    }

    override fun getPinProtected(): Boolean = assetInfoModel.getPinProtected()

    override fun getTitle(): String = assetInfoModel.getTitle()

    override fun getType(): Asset.AssetType = assetInfoModel.getType()

    override fun getUuid(): String = assetInfoModel.getUuid()

    /**
     * Read from assetInfoModel, not from the purchaseState property, so reassigning purchaseState
     * leaves this result unchanged.
     */
    override fun isPurchased(): Boolean = assetInfoModel.isPurchased()

    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy; the
     * value is kept only in assetInfoModel.
     */
    var isNotRecommendedState: Boolean
        get() = assetInfoModel.isNotRecommended
        set(notRecommended) {
            assetInfoModel.setIsNotRecommendedState(notRecommended)
        }
}
