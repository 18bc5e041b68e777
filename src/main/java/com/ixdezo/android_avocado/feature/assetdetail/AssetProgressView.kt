/*
 * Compound view that inflates an info text and a movie progress bar, then shows or hides both from
 * an asset model's current item. bindAsset first picks a progress percent and a remaining time in
 * seconds. For a live event these come from the event's own progress and airing end time;
 * otherwise they come from the item's last position and duration. bindAsset then builds a label by
 * asset type, and updateProgressAndInfo decides visibility from that label. The view stays gone
 * whenever the label is empty, so progress alone never makes it visible.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android.domain.model.content.preview.EventState
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.sport.data.EventModel
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.extention.toPx
import com.ixdezo.android_avocado.widget.MovieProgressView
import logging.Logger
import kotlin.properties.Delegates

class AssetProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are assigned in init right after inflation; reading either one before that throws
     * IllegalStateException.
     */
    private var assetInfoView: TextView by Delegates.notNull()
    private var movieProgress: MovieProgressView by Delegates.notNull()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_asset_info, this)
        assetInfoView = findViewById(R.id.assetInfoText)
        movieProgress = findViewById(R.id.movieProgress)
    }

    /**
     * Returns the watched share on a 0–100 scale, e.g. 300 of 1200 seconds gives 25.0. Float
     * division means a zero duration yields NaN or infinity instead of throwing.
     */
    private fun calculatePercent(lastPositionSec: Int, durationSec: Int): Float {
        return lastPositionSec.toFloat() / durationSec * 100
    }

    /**
     * True only for season 1, episode 1; a null pair is false.
     */
    private fun isUnitRatio(seasonAndEpisodeNumber: Pair<Int, Int>?): Boolean =
        seasonAndEpisodeNumber != null && seasonAndEpisodeNumber.first == 1 && seasonAndEpisodeNumber.second == 1

    private fun updateProgressAndInfo(progresPercent: Float, assetInfo: String) {
        Logger.log("AssetProgressView update: ${progresPercent.toInt()} assetInfo: $assetInfo")
        // Visibility depends only on the label: an empty label hides this view, the text and the
        // bar, whatever the progress.
        if (assetInfo.isEmpty() || (progresPercent == 0f && assetInfo.isEmpty())) {
            this.setVisibleOrGone(false)
            assetInfoView.setVisibleOrGone(false)
            movieProgress.setVisibleOrGone(false)
        } else {
            // The 16 bottom padding, converted by toPx, is applied only when the view is shown.
            this.setPadding(0, 0, 0, 16.toPx())
            this.setVisibleOrGone(true)
            // Small offset so that a zero progress still shows on the bar
            movieProgress.setProgress(progresPercent + 0.01f)
            movieProgress.setVisibleOrGone(true)
            assetInfoView.setVisibleOrGone(true)
            assetInfoView.text = assetInfo
        }
    }

    fun bindAsset(assetModel: BaseAssetModel) {
        // Returns without binding when context is null; inside the block, this is the Context used
        // for formatting.
        with(context ?: return) {
            assetModel.getCurrentItem()?.let { info ->
                if (info.assetType == AssetType.TRAILER) return
                val lastPositionSec = info.lastPositionSec
                // Live events use the model's own percent and the seconds left until
                // eventAiringEndTime, e.g. 90000 ms ahead gives 90. Every other case uses the
                // item's computed percent and the model's durationSec minus the item's last
                // position, e.g. 3600 - 600 = 3000.
                val (progressPercent: Number, remainingTimeSec: Number) = when (assetModel) {
                    is EventModel -> {
                        if (assetModel.eventState == EventState.Live)
                            (assetModel.getProgressPercent() to ((assetModel.eventAiringEndTime - System.currentTimeMillis()).toInt() / 1000))
                        else Pair(
                            calculatePercent(info.lastPositionSec, info.durationSec),
                            (assetModel.durationSec - lastPositionSec)
                        )
                    }

                    else -> (Pair(
                        calculatePercent(info.lastPositionSec, info.durationSec),
                        (assetModel.durationSec - lastPositionSec)
                    ))
                }

                val assetInfo = when (assetModel.type) {
                    // Series show the season and episode text. At zero progress on season 1
                    // episode 1 the label is empty instead, which hides the view.
                    AssetType.SERIES -> if (progressPercent.toFloat() == 0f && isUnitRatio(info.seasonAndEpisodeNumber)) {
                        ""
                    } else AssetHelper.formatSeasonEpisode(
                        context, info.seasonAndEpisodeNumber
                    )

                    // Movies show the remaining time only once a saved position exists; a zero
                    // position gives an empty label.
                    AssetType.MOVIE -> if (lastPositionSec != 0) AssetHelper.formatDuration(
                        this, remainingTimeSec.toInt(), true
                    )
                    else ""

                    AssetType.SPORT_EVENT -> {
                        if (assetModel is EventModel) {
                            // Live events always show the time left to the airing end. Other
                            // events show the remaining time only after a saved position. Models
                            // that are not EventModel get an empty label.
                            if (assetModel.eventState == EventState.Live) AssetHelper.formatDuration(
                                this, remainingTimeSec.toInt(), true
                            )
                            else if (lastPositionSec != 0) AssetHelper.formatDuration(
                                this, remainingTimeSec.toInt(), true
                            )
                            else ""
                        } else ""
                    }

                    else -> ""
                }
                updateProgressAndInfo(progressPercent.toFloat(), assetInfo)
            }
        }
    }
}
