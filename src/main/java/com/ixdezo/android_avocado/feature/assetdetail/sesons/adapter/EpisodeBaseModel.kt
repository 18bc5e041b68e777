/*
 * Binds one episode row: poster, title, duration line, segmented progress, free label, and the
 * download controls and status text that follow the current DownloadState. Subclasses fill the
 * public fields before bind. bind calls bindBase and then the detail, progress and label helpers,
 * and only after that wires the click listeners. Taps and long presses become either a play action
 * or a download event, and both go out through sendEvent. unbindView undoes the drawables and
 * click listeners that binding adds.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.helpers.extention.clearDrawables
import com.ixdezo.android_avocado.helpers.extention.getDrawable
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setDrawableStart
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.setTintFromAttr
import com.ixdezo.android_avocado.helpers.extention.setTintFromColor
import com.ixdezo.android_avocado.widget.CircularProgressView
import com.ixdezo.android_avocado.widget.MovieProgressView
import app.offline3.DownloadState
import app.event3.ScreenEvent
import player.action.PlayerAction
import app.config2.setVisibleOrGone
import util.FormatUtils
import util.PosterSizeProvider

/**
 * Acts as its own click and long-click listener, so onClick must tell the caller apart by view id.
 */
abstract class EpisodeBaseModel : BaseEpoxyModel<EpisodeBaseModel.EpisodeHolder>(), View.OnClickListener, View.OnLongClickListener {
    private val imageSizer = PosterSizeProvider

    /**
     * This controls the segmented progress view, which is shown only when the value is above 1.
     */
    var segmentCount = 0
    /**
     * This is in seconds; bindDetails turns it into whole minutes.
     */
    var durationSec = 0
    var showFreeLabel: Boolean = false
    open var nowWatching: Boolean = false
    var posterUrl: String? = ""
    var title: String? = ""
    /**
     * Every download-related branch below keys off this value; its default hides all download
     * controls.
     */
    var state: DownloadState = DownloadState.NotDownloaded

    /**
     * This must be set before the row is tapped, because createPlayRequest reads it and an unset
     * lateinit throws.
     */
    lateinit var dataType: AssetAuxInfo.DataType

    private fun createPlayRequest(): PlayerAction.AssetItemClick {
        return PlayerAction.AssetItemClick(assetId(), Asset.AssetType.EPISODE, dataType)
    }

    /**
     * A null title is sent as an empty string. The event carries the state as it is when tapped,
     * so the receiver can choose between start, pause or delete.
     */
    private fun createDownloadRequest(): ScreenEvent.ClickDownloadEvent {
        return ScreenEvent.ClickDownloadEvent(assetId(), Asset.AssetType.EPISODE, title ?: "", state)
    }

    /**
     * The helpers run before the listeners are attached and before the poster loads. bindDetails
     * writes the duration text that bindStorageIcon then adds an icon to.
     */
    override fun bind(holder: EpisodeHolder) {
        bindBase(holder)
        bindDetails(holder)
        bindProgressState(holder)
        bindStatusLabel(holder)
        holder.container.setOnClickListener(this)
        holder.container.setOnLongClickListener(this)

        loadFromUrl(holder.posterImage, posterUrl) {
            setErrorResource(this, imageSizer.sizeFor(ContentGroup.PosterType.HORIZONTAL), holder.posterImage.context)
            optionalCenterCrop()
        }
        holder.nowWatching.setVisibleOrGone(nowWatching)
        // A null title is shown as empty text.
        holder.titleView.text = title ?: ""
        holder.progressView.setVisibleOrGone(segmentCount > 1)
        holder.progressView.setProgressPercent(segmentCount)
        holder.freeLabelView.setVisibleOrGone(showFreeLabel)
    }

    /**
     * The row container gets this listener in bind. The download icon and progress area get it
     * only in bindProgressState, and only when the state is not NotDownloaded.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.content -> sendEvent(createPlayRequest())
            R.id.downloadActionIcon, R.id.progressIconContainer -> sendEvent(createDownloadRequest())
        }
    }

    /**
     * This returns true in every case, so a long press is always consumed, even when no event is
     * sent. For a NotDownloaded episode nothing happens.
     */
    override fun onLongClick(view: View): Boolean {
        if (view.id == R.id.content && state !is DownloadState.NotDownloaded) {
            sendEvent(createDownloadRequest())
        }
        return true
    }

    private fun bindProgressState(holder: EpisodeHolder) {
        with(holder) {
            when {
                // This returns before the listener and visibility updates below, so in this state
                // only the action icon and the progress area are changed.
                state is DownloadState.NotDownloaded -> {
                    downloadActionIcon.setVisibleOrGone(false)
                    progressIconContainer.setVisibleOrGone(false)
                    return
                }
                // Paused and Pending both draw the ring in its paused look; Downloading draws it
                // active. Each fills to the current progress percent.
                state is DownloadState.Downloading || state is DownloadState.Paused || state is DownloadState.Pending -> {
                    progressIcon.setPaused(state is DownloadState.Paused || state is DownloadState.Pending)
                    progressIcon.setProgress(state.progress.percent)
                }
                else -> {
                    // Failed gets the alert icon, Downloaded gets the check, and any other state,
                    // such as Empty, gets the plain download icon.
                    val icon = when {
                        state is DownloadState.Failed -> R.drawable.download_to_mobile_alert
                        state is DownloadState.Downloaded -> R.drawable.download_to_mobile_check
                        else -> R.drawable.download_to_mobile_line
                    }
                    downloadActionIcon.setImageDrawable(getDrawable(downloadActionIcon.context, icon))
                    // Only Failed uses a fixed color; the other icons follow the theme's iconColor
                    // attribute.
                    if (state is DownloadState.Failed) {
                        downloadActionIcon.setTintFromColor(R.color.link)
                    } else {
                        downloadActionIcon.setTintFromAttr(R.attr.iconColor)
                    }
                }
            }
            progressIconContainer.setOnClickListener(this@EpisodeBaseModel)
            downloadActionIcon.setOnClickListener(this@EpisodeBaseModel)
            // The action icon and the progress ring are never shown together. The three active
            // states show the ring, and every other state reaching here shows the icon.
            downloadActionIcon.setVisibleOrGone(!(state is DownloadState.Downloading || state is DownloadState.Paused || state is DownloadState.Pending))
            progressIconContainer.setVisibleOrGone(state is DownloadState.Downloading || state is DownloadState.Paused || state is DownloadState.Pending)
            progressIcon.setVisibleOrGone(state is DownloadState.Downloading || state is DownloadState.Paused || state is DownloadState.Pending)
        }
    }

    /**
     * No text is shown for NotDownloaded, Empty and Downloaded. Any state without its own label
     * falls back to R.string.empty.
     */
    private fun bindStatusLabel(holder: EpisodeHolder) = with(holder) {
        when {
            state is DownloadState.NotDownloaded || state is DownloadState.Empty || state is DownloadState.Downloaded -> {
                downloadStateText.setVisibleOrGone(false)
            }
            else -> {
                val labelRes = when {
                    state is DownloadState.Downloading -> R.string.downloading
                    state is DownloadState.Paused -> R.string.paused
                    state is DownloadState.Failed -> R.string.failed
                    state is DownloadState.Pending -> R.string.pending
                    else -> R.string.empty
                }

                downloadStateText.setVisibleOrGone(true)
                downloadStateText.setText(labelRes)
            }
        }
    }

    private fun bindDetails(holder: EpisodeHolder) {
        val minutes = formatMinutes(holder, durationSec)
        val episodeInfo = formatEpisodeInfo(holder)
        // The two parts are joined with no extra space. For example, 1830 seconds with a
        // Downloaded state gives the minutes string, then the bullet and the formatted size.
        holder.durationView.text = "$minutes$episodeInfo"
        bindStorageIcon(holder)
    }

    private fun formatMinutes(holder: EpisodeHolder, seconds: Int): String {
        // Integer division truncates, so 1830 seconds gives 30 and 59 seconds gives 0.
        return holder.durationView.context.getString(R.string.duration_minutes, (seconds / 60).toString())
    }

    private fun formatEpisodeInfo(holder: EpisodeHolder): String {
        // Only states that have progress data add text. Downloaded shows just the total size, and
        // the other states show downloaded against total.
        if (state !is DownloadState.NotDownloaded && state !is DownloadState.Empty) {
            val downloaded = state.progress.downloadedBytes
            val size = FormatUtils.formatSize(state.progress.totalBytes)
            if (state is DownloadState.Downloaded) {
                return "\u2022 $size"
            }
            return "\u2022 " + FormatUtils.formatProgress(downloaded, state.progress.totalBytes)
        }
        return ""
    }

    private fun bindStorageIcon(holder: EpisodeHolder) {
        when (state) {
            is DownloadState.NotDownloaded, is DownloadState.Empty -> {}
            else -> {
                // This when is used as an expression, so it must cover every StorageType. Internal
                // and emulated external storage share one icon.
                val hasIcon = when (state.progress.storageType) {
                    StorageType.INTERNAL, StorageType.EXTERNAL_EMULATED -> R.drawable.icon_storage
                    StorageType.EXTERNAL -> R.drawable.icon_external_storage
                }
                holder.durationView.setDrawableStart(hasIcon)
                holder.durationView.text = holder.durationView.text
            }
        }
    }

    /**
     * This removes the start drawable from bindStorageIcon and detaches the click listeners, so a
     * recycled holder does not keep this model's callbacks.
     */
    open fun unbindView(holder: EpisodeHolder) {
        super.unbind(holder)
        unbindBase(holder)
        holder.durationView.clearDrawables()
        holder.downloadActionIcon.setOnClickListener(null)
        holder.progressIconContainer.setOnClickListener(null)
        holder.container.setOnClickListener(null)
    }

    /**
     * Each view is looked up by its layout id through the holder's bind delegate. The ids for the
     * container, the download icon and the progress container are the ones onClick matches.
     */
    class EpisodeHolder : BaseEpoxyModel.EpoxyBaseHolder() {
        val titleView: TextView by bind(R.id.title)
        val durationView: TextView by bind(R.id.duration)
        val container: ConstraintLayout by bind(R.id.content)
        val posterImage: ImageView by bind(R.id.posterImage)
        val progressView: MovieProgressView by bind(R.id.movieSegmentedProgressView)
        val nowWatching: LinearLayout by bind(R.id.nowWatching)
        val downloadActionIcon: ImageView by bind(R.id.downloadActionIcon)
        val downloadStateText: TextView by bind(R.id.downloadStateText)
        val progressIcon: CircularProgressView by bind(R.id.progressIcon)
        val progressIconContainer: FrameLayout by bind(R.id.progressIconContainer)
        val freeLabelView: TextView by bind(R.id.freeLabelView)
    }
}
