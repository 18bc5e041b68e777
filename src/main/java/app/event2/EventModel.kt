/*
 * Holds an event's own data (image, airing window, state, location, program info, host country,
 * play options and access info) and forwards every AssetInfo member except durationSec and
 * isPurchased to a wrapped BaseAssetInfoModel. Reads through the forwarded properties, and writes
 * through the forwarded setters, go to that shared model, so EventModel keeps no copy of that
 * state. The event-only helpers compare the airing times with the current wall clock to report
 * whether the event has ended and how far it has progressed.
 */
package app.event2

import androidx.lifecycle.MutableLiveData
import app.asset2.AssetInfo
import app.asset2.BaseAssetInfoModel
import app.asset2.PlayableItem
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.AssetAccessInfo
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct
import com.ixdezo.android.domain.model.asset.PaymentLabel
import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.asset.event.EventEpgProgramInfo
import com.ixdezo.android.domain.model.asset.series.LastViewed
import com.ixdezo.android.domain.model.content.preview.EventState

/**
 * As a data class, equals, hashCode and copy cover every constructor value, including the private
 * airing times. copy keeps the same assetInfoModel reference, so setters called on a copy also
 * change the original's model.
 */
data class EventModel(
    val imageUrl: String,
    private val eventAiringStartTime: Long,
    private val eventAiringEndTime: Long,
    val eventState: EventState,
    val eventLocation: String,
    val eventEpgProgramInfo: EventEpgProgramInfo?,
    val countryHost: String,
    val playOptions: PlayOptions,
    val assetInfoModel: BaseAssetInfoModel,
    val assetAccessInfo: AssetAccessInfo?,
    override val durationSec: Int,
    override val isPurchased: Boolean
) : AssetInfo {
    override val contentType: String
        get() = assetInfoModel.playbackType
    override val assetStatus: PlayableItem
        get() = assetInfoModel.player
    override val secondaryItem: PlayableItem
        get() = assetInfoModel.secondaryItem
    override val assetId: String?
        get() = assetInfoModel.playbackUrl
    override val bannerUrl: String?
        get() = assetInfoModel.slug
    override val coverUrl: String?
        get() = assetInfoModel.devicePool
    override val description: String?
        get() = assetInfoModel.shortDescription
    override val detailedDescription: String?
        get() = assetInfoModel.lastAudioTrackId

    /**
     * Like count, dislike count and asset type are written straight into assetInfoModel, so any
     * other code that holds that model sees the change at once.
     */
    override var likeCount: Int
        get() = assetInfoModel.likeCount
        set(value) {
            assetInfoModel.likeCount = value
        }
    override var dislikeCount: Int
        get() = assetInfoModel.dislikeCount
        set(value) {
            assetInfoModel.dislikeCount = value
        }
    override val genres: List<String>
        get() = assetInfoModel.subtitles
    override val isFree: Boolean
        get() = assetInfoModel.isAvailable
    override val isInWatchList: Boolean
        get() = assetInfoModel.isInWatchList
    override val pinProtected: Boolean
        get() = assetInfoModel.pinProtected
    override val isPlayable: Boolean
        get() = assetInfoModel.isPinCodeValid
    override val minimalPrice: MinimalPriceProduct
        get() = assetInfoModel.minPriceProduct
    override val lastViewed: LastViewed?
        get() = assetInfoModel.lastViewed
    override val paymentLabel: PaymentLabel
        get() = assetInfoModel.paymentLabel
    /**
     * Both LiveData fields return the model's own properties, so observers attach to the model's
     * streams rather than to anything EventModel owns.
     */
    override val ratingLiveData: MutableLiveData<Double>
        get() = assetInfoModel.updates
    override val type: Asset.AssetType
        get() = assetInfoModel.type
    override var assetType: Asset.AssetType
        get() = assetInfoModel.assetType
        set(value) {
            assetInfoModel.assetType = value
        }
    override val title: String?
        get() = assetInfoModel.title
    override val uuid: String?
        get() = assetInfoModel.uuid
    override val stateLiveData: MutableLiveData<Int>
        get() = assetInfoModel.playbackLiveData
    /**
     * Each action below is a single call on assetInfoModel, and EventModel adds no checks or state
     * around it.
     */
    override fun like() = assetInfoModel.play()
    override fun dislike() = assetInfoModel.pause()
    override fun addToWatchList() = assetInfoModel.resetPlayback()

    override fun clearState() = assetInfoModel.prepare()
    override fun setId(id: String) = assetInfoModel.select(id)
    override fun setInWatchList(isInWatchList: Boolean) {
        assetInfoModel.isInWatchList = isInWatchList
    }

    override fun setPinned(isPinned: Boolean) {
        assetInfoModel.setPinCodeValid(isPinned)
    }

    override fun setLastViewed(lastViewed: LastViewed?) {
        assetInfoModel.setLastViewed(lastViewed)
    }

    override val extras: Map<String, String>
        get() = assetInfoModel.playbackDetails

    override fun getAssetName(): String = assetInfoModel.description
    override fun isLiked(): Boolean = assetInfoModel.isLiked
    override fun isDisliked(): Boolean = assetInfoModel.isDisliked
    override fun setLiked(isLiked: Boolean) { assetInfoModel.isLiked = isLiked }
    override fun setDisliked(isDisliked: Boolean) { assetInfoModel.isDisliked = isDisliked }
    override fun setNotRecommended(isNotRecommended: Boolean) { assetInfoModel.isNotRecommended = isNotRecommended }
    override fun isNotRecommended(): Boolean = assetInfoModel.isNotRecommended
    override fun refresh() = assetInfoModel.stopPlayback()

    /**
     * An end time of 0 is never reported as ended; otherwise the event counts as ended once the
     * wall clock in milliseconds passes the end time.
     */
    fun isEventEnded(): Boolean =
        eventAiringEndTime != 0L && System.currentTimeMillis() > eventAiringEndTime

    fun getEventAiringStartTime(): Long = eventAiringStartTime

    fun getEventAiringEndTime(): Long = eventAiringEndTime

    /**
     * Progress is the milliseconds elapsed since the start divided by the duration in
     * milliseconds, times 100, with no clamping. For example, start 1,000,000, now 1,900,000 and
     * durationSec 1800 give 900,000 / 1,800,000 × 100 = 50. Before the start the result is
     * negative, past the end it is above 100, and a durationSec of 0 makes the float division give
     * Infinity or NaN.
     */
    fun getProgressPercent(): Float =
        ((System.currentTimeMillis() - eventAiringStartTime).toFloat()
            / (durationSec * 1000.0f)) * 100
}
