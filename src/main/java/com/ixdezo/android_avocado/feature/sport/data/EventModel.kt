/*
 * Holds one sport event's airing times, state, image and play options, and delegates the
 * BaseAssetModel members to assetInfoModel. Progress and finished state read the current clock on
 * each call.
 */
package com.ixdezo.android_avocado.feature.sport.data

import com.ixdezo.android.domain.model.asset.PlayOptions
import com.ixdezo.android.domain.model.asset.event.EventEpgProgramInfo
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetInfoModel
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel

data class EventModel(
    private val isAuth: Boolean = false,
    val imageUrl: String,
    val eventAiringStartTime: Long,
    val eventAiringEndTime: Long,
    val eventState: EventState,
    val eventLocation: String,
    val eventEpgProgramInfo: EventEpgProgramInfo? = null,
    val countryHost: String,
    val playOptions: PlayOptions,
    override val durationSec: Int,
    private val assetInfoModel: BaseAssetInfoModel
) : BaseAssetModel by assetInfoModel {

  val description: String
    get() = assetInfoModel.description

  val subtitle: String
    get() = assetInfoModel.description

  val extras
    get() = assetInfoModel.playableItemsDictionary

  /**
   * Gives the elapsed time since the start as a percent of durationSec. For example, 30 minutes
   * after the start with durationSec 3600 gives 1800000 / 3600000 * 100 = 50. The result is below
   * 0 before the start and above 100 past the duration.
   */
  fun getProgressPercent(): Float {
    return (System.currentTimeMillis() - eventAiringStartTime) / (durationSec * 1000F) * 100
  }

  fun getAssetCode(): String {
    return assetInfoModel.shortDescription
  }

  /**
   * An end time of 0 means the event is never reported as finished.
   */
  fun isFinished(): Boolean = eventAiringEndTime != 0L && System.currentTimeMillis() > eventAiringEndTime

  fun reload() {
    assetInfoModel.stopPlayback()
  }

  fun setSubscribed(subscribed: Boolean) {
    assetInfoModel.isAssetSubscribed = subscribed
  }
}
