/*
 * Binds one downloaded asset, a movie or a series, into a download list row. bind first fills the
 * row from uiModel: movies get a size line, a storage icon and a status line, while series get an
 * episode count and their downloaded size. The download's status then decides whether a circular
 * progress indicator or a status action icon is shown. Taps on either post a preview event for
 * series and a download click event for other assets. unbind clears the texts, icons and click
 * handlers set here before the holder is reused.
 */
package app.content.epoxy

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import app.asset.Download
import app.asset.DownloadProgress
import app.event3.ScreenEvent
import app.format.formatGigabytes
import app.mylibrary.DownloadItem
import app.offline3.DownloadState
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.helpers.extention.clearDrawables
import com.ixdezo.android_avocado.helpers.extention.getDrawable
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setDrawableStart
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.setTintFromAttr
import com.ixdezo.android_avocado.helpers.extention.setTintFromColor
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.CircularProgressView
import download.mapper2.DownloadStateMapper
import player.action.PosterEvent
import util.FormatUtils
import util.PosterSizeProvider

abstract class DownloadItemModel : AssetEpoxyModel<DownloadItemModel.DownloadItemHolder>() {

    /**
     * Fixed at true, so isEnabled reports every download row as enabled.
     */
    private val enabled: Boolean = true
    open val imageConfig = PosterSizeProvider

    override fun isEnabled(): Boolean = enabled

    /**
     * The error image is always the horizontal one whatever the contentType, while the placeholder
     * follows contentType; a center crop is requested last.
     */
    override fun loadPosterImage(imageView: ImageView) {
        imageView.loadFromUrl(url = imageUrl) {
            setErrorResource(imageConfig.errorResourceFor(ContentGroup.PosterType.HORIZONTAL), imageView.context)
            withPlaceholder(imageConfig.placeholderFor(contentType), imageView.context)
            optionalCenterCrop()
        }
    }

    /**
     * Used as the label of the preview event; empty unless a subclass overrides it.
     */
    open val subtitle: String = ""

    override fun bind(holder: DownloadItemHolder) {
        super.bind(holder)

        bindState(holder)
        uiModel?.download?.let { bindDownloadStatus(holder, it) }
        bindClick(holder)
    }

    /**
     * For series rows this event is posted instead of a download click. Without an asset, the id
     * falls back to the model id and the type defaults to MOVIE.
     */
    override fun buildPreview(): PosterEvent.PosterClicked {
        val posterClicked = PosterEvent.PosterClicked(
            assetId = asset?.uuid ?: id,
            position = 0,
            contentType = contentType,
            imageUrl = imageUrl,
            title = title.orEmpty(),
            label = subtitle,
            purchaseStatus = null,
            contentTypeArg = asset?.type ?: Asset.AssetType.MOVIE

        )
        return posterClicked
    }

    /**
     * Clears each view this model writes to, so a recycled holder shows nothing from the previous
     * download; the status badge is hidden rather than reset.
     */
    override fun unbind(holder: DownloadItemHolder) {
        super.unbind(holder)
        holder.titleView.text = null
        holder.detailsView.text = null
        holder.detailsView.clearDrawables()
        holder.statusBadge.setVisibleOrGone(false)
        holder.downloadInfo.text = null
        holder.actionIcon.setImageDrawable(null)
        clearClick(holder)

        disposables.dispose()
    }

    /**
     * Extra views of a download row, each looked up by its resource id through bind.
     */
    class DownloadItemHolder : AssetEpoxyHolder() {
        val detailsView: TextView by bind(R.id.detailsView)

        val actionIcon: ImageView by bind(R.id.actionIcon)

        val downloadInfo: TextView by bind(R.id.downloadInfo)

        val progressIcon: CircularProgressView by bind(R.id.progressIcon)

        val progressIconContainer: FrameLayout by bind(R.id.progressIconContainer)
    }

    private val disposables = hj.a_2()

    /**
     * Returns early when uiModel is null. A MovieDownload gets a size line, a storage icon, the
     * status views and a status line; a SerialDownload gets only the status views and the series
     * summary in detailsView.
     */
    private fun bindState(holder: DownloadItemHolder) {
        val ui = uiModel ?: return
        when (ui) {
            is DownloadItem.MovieDownload -> {
                bindDownloadInfo(holder, ui.download.downloadProgress)
                bindStorageIcon(holder, ui.download)
                bindDownloadStatus(holder, ui.download)

                // The status line is shown only for statuses that have a text: PAUSED shows the
                // paused string, while COMPLETED yields null and hides the view.
                holder.downloadInfo.let { view ->
                    val statusTextRes = getStatusTextRes(ui.download.status)
                    view.setVisibleOrGone(statusTextRes != null)
                    statusTextRes?.let { view.text = view.context.getText(it) }
                }
            }

            is DownloadItem.SerialDownload -> {
                bindDownloadStatus(holder, ui.download)

                // Series summary: the downloaded bytes in gigabytes and the episode count, passed
                // into the template as count first, then size.
                val size = ui.download.downloadProgress.downloadedBytes.formatGigabytes()
                val count = ui.countEpisode.toString()
                holder.detailsView.text = holder.detailsView.context.getString(
                    R.string.downloads_series_info_template,
                    count,
                    size
                )
            }
        }
    }

    @StringRes
    private fun getStatusTextRes(status: DownloadStatus): Int? = when (status) {
        DownloadStatus.PENDING -> R.string.download_status_waiting
        DownloadStatus.DOWNLOADING -> R.string.download_status_downloading
        DownloadStatus.PAUSED -> R.string.download_status_paused
        DownloadStatus.FAILED -> R.string.download_status_failed
        DownloadStatus.REMOVED -> null
        DownloadStatus.COMPLETED -> null
    }

    /**
     * Event posted on tap for non-series rows, carrying the mapped download state; without an
     * asset it falls back to the model id, MOVIE and an empty name.
     */
    private fun createClickPayload(): ScreenEvent.ClickDownloadEvent = ScreenEvent.ClickDownloadEvent(
        assetUuid = asset?.uuid ?: id,
        assetType = asset?.type ?: Asset.AssetType.MOVIE,
        assetName = asset?.name.orEmpty(),
        state = downloadState
    )

    private val asset: Asset? get() = uiModel?.asset

    /**
     * Computed on every read with a new mapper. A null purchase flag counts as not purchased, and
     * a missing uiModel or a null mapping gives DownloadState.Empty.
     */
    private val downloadState: DownloadState
        get() {
            val download = uiModel ?: return DownloadState.Empty
            return DownloadStateMapper()
                .toUiState(download.download, download.asset.isPurchased == true)
                ?: DownloadState.Empty
        }

    /**
     * Writes the movie size line into detailsView and leaves it unchanged when progress is null.
     * At 100 percent or more only the total is shown; below that, e.g. at 40 percent, the
     * downloaded and total sizes are shown as a range.
     */
    private fun bindDownloadInfo(holder: DownloadItemHolder, download: DownloadProgress?) {
        download ?: return

        val text = if (download.percent >= 100) {
            FormatUtils.formatSize(download.effectiveTotalBytes)
        } else {
            FormatUtils.formatSizeRange(download.downloadedBytes, download.effectiveTotalBytes)
        }

        holder.detailsView.setText(text)
    }

    /**
     * External storage gets the external device icon; internal and emulated external storage share
     * the internal storage icon.
     */
    private fun bindStorageIcon(holder: DownloadItemHolder, download: Download) {
        val storageIconRes = when (download.storage.storageType) {
            StorageType.EXTERNAL -> R.drawable.ic_external_device
            StorageType.INTERNAL,
            StorageType.EXTERNAL_EMULATED -> R.drawable.ic_internal_storage
        }

        holder.detailsView.apply {
            setDrawableStart(storageIconRes)
            // Re-set the current text after changing the drawable
            text = text
        }
    }

    /**
     * Reads the type from uiModel's asset, so a row without an asset is never treated as a series.
     */
    private fun isSeries(): Boolean = asset?.type == Asset.AssetType.SERIES

    /**
     * Both tap targets post the same event, and it is chosen at tap time, so a later change of
     * uiModel changes what is posted. If eventRef or the object it returns is null, the tap does
     * nothing.
     */
    private fun bindDownloadStatus(holder: DownloadItemHolder, download: Download) {
        val status = download.status
        holder.actionIcon.setOnClickListener {
            val event = when {
                isSeries() -> this.buildPreview()
                else -> createClickPayload()
            }
            eventRef?.get()?.postValue(event)
        }
        holder.progressIconContainer.setOnClickListener {
            val event = when {
                isSeries() -> this.buildPreview()
                else -> createClickPayload()
            }
            eventRef?.get()?.postValue(event)
        }

        // PENDING, PAUSED and DOWNLOADING count as in progress: the progress indicator replaces
        // the action icon.
        val downloading = status in arrayOf(
            DownloadStatus.DOWNLOADING,
            DownloadStatus.PAUSED,
            DownloadStatus.PENDING
        )

        // Toggle visibility
        holder.actionIcon.setVisibleOrGone(!downloading)
        holder.progressIconContainer.setVisibleOrGone(downloading)
        holder.progressIcon.setVisibleOrGone(downloading)

        // Update progress indicator if downloading
        if (downloading) {
            // Pending is drawn like paused, e.g. PENDING at 30 percent shows a paused indicator at
            // 30.
            holder.progressIcon.isPaused = status in arrayOf(DownloadStatus.PAUSED, DownloadStatus.PENDING)
            holder.progressIcon.progress = download.downloadProgress.percent
            return
        }

        // Update action icon based on status
        val iconRes = when (status) {
            // Only REMOVED, COMPLETED and FAILED reach this point, because in-progress statuses
            // returned above; COMPLETED shows play for series and a checkmark otherwise.
            DownloadStatus.REMOVED -> null
            DownloadStatus.COMPLETED -> if (isSeries()) {
                R.drawable.ic_play
            } else {
                R.drawable.ic_checkmark
            }

            DownloadStatus.FAILED -> R.drawable.ic_failed
            DownloadStatus.PENDING,
            DownloadStatus.PAUSED -> R.drawable.ic_background_work

            DownloadStatus.DOWNLOADING -> R.drawable.ic_hourglass
        }

        holder.actionIcon.apply {
            setImageDrawable(context.getDrawable(iconRes))

            // Failed icons take the failure color; every other icon is tinted from the theme's
            // primary icon attribute.
            if (status == DownloadStatus.FAILED) {
                setTintFromColor(R.color.iconFailed)
            } else {
                setTintFromAttr(R.attr.appIconColorPrimary)
            }
        }
    }

    /**
     * Set before binding. Its download and asset drive the views and events here, and while it is
     * null only the base binding and bindClick run.
     */
    var uiModel: DownloadItem? = null
}
