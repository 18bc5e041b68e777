/*
 * Binds a downloaded movie or series as a poster tile: the image, a size or progress line, a
 * storage icon, a status text, and either a circular progress indicator or a status action icon.
 * uiModel is the single source. asset and downloadState are recomputed from it on every read, so
 * they follow whatever uiModel holds at bind or click time. Taps on the action icon or the
 * progress container post one event to liveDataRef: a poster click for a series, or a download
 * click carrying the mapped download state for anything else. unbind clears text, drawables and
 * selection so the recycled holder starts empty.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import player.action.PosterEvent
import com.ixdezo.android_avocado.downloads.model.Download
import com.ixdezo.android_avocado.downloads.model.DownloadProgress
import com.ixdezo.android_avocado.downloads.model.DownloadStatus
import com.ixdezo.android_avocado.downloads.util.formatBytesAsGigabytes
import com.ixdezo.android_avocado.feature.assetdetail.download.mapper.DownloadStateMapper
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.feature.myvideo.model.DownloadItemUiModel
import com.ixdezo.android_avocado.helpers.FileUtils
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.getDrawable
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.removeDrawables
import com.ixdezo.android_avocado.helpers.extention.setStartDrawable
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.setTintFromAttr
import com.ixdezo.android_avocado.helpers.extention.setTintFromColor
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.CircularProgressView
import io.reactivex.disposables.CompositeDisposable

@EpoxyModelClass
abstract class DownloadModel :
    PosterModel<DownloadModel.DownloadsPreviewHolderWithLogoAndDetails>(),
    ImageResolverModel {

    /**
     * When this is null, the tile gets only the base binding: bindContent returns early, no status
     * is bound, and events fall back to label and MOVIE.
     */
    var uiModel: DownloadItemUiModel? = null

    open val detailsText: String = ""

    private val enabled: Boolean = true

    override val imageResolverHelper = ImageResolverHelper

    private val disposables: CompositeDisposable = CompositeDisposable()
    private val asset: Asset?
        get() = uiModel?.asset

    /**
     * A new mapper is built on each read. Purchase counts as complete only when isPurchased is
     * exactly true, so null maps as not purchased, and without a uiModel the state is Idle.
     */
    private val downloadState: DownloadState
        get() = uiModel?.let { model ->
            val isPurchaseComplete = model.asset.isPurchased == true
            DownloadStateMapper().toDownloadState(model.download, isPurchaseComplete)
        } ?: DownloadState.Idle
    /**
     * When there is no asset, uuid falls back to label, type to MOVIE and title to an empty
     * string.
     */
    private fun createClickDownloadEvent(): AssetDetailsEvents.ClickDownloadEvent {
        val uuid = asset?.uuid ?: label
        val type = asset?.type ?: Asset.AssetType.MOVIE
        val title = asset?.name ?: ""
        val stateMapper = downloadState
        return AssetDetailsEvents.ClickDownloadEvent(uuid, type, title, stateMapper)
    }

    /**
     * REMOVED and COMPLETED have no status text, and the caller hides downloadInfo for them.
     */
    private fun getStatusStringRes(status: DownloadStatus): Int? = when (status) {
        DownloadStatus.PENDING -> R.string.download_pending
        DownloadStatus.DOWNLOADING -> R.string.download_progress
        DownloadStatus.PAUSED -> R.string.download_paused
        DownloadStatus.FAILED -> R.string.download_failed
        DownloadStatus.REMOVED -> null
        DownloadStatus.COMPLETED -> null
    }

    private fun isSeries(): Boolean {
        return asset?.type == Asset.AssetType.SERIES
    }

    private fun bindDownloadStatus(
        holder: DownloadsPreviewHolderWithLogoAndDetails,
        download: Download
    ) {
        val status = download.status
        val paused = DownloadStatus.PAUSED
        val pending = DownloadStatus.PENDING

        // Listeners are set again on every bind and point at this model, so a recycled holder
        // posts for the model bound last.
        holder.actionIcon.apply {
            setOnClickListener { v: View ->
                postIconClickEvent(this@DownloadModel, v)
            }
        }
        holder.progressIconContainer.apply {
            setOnClickListener { v: View ->
                postFrameClickEvent(this@DownloadModel, v)
            }
        }

        // DOWNLOADING, PAUSED and PENDING count as in progress. For example, PAUSED hides the
        // action icon and shows the circular indicator in paused mode at the current percent.
        val isInProgress = status in arrayOf(DownloadStatus.DOWNLOADING, paused, pending)
        holder.actionIcon.setVisibleOrGone(isInProgress.not())
        holder.progressIconContainer.setVisibleOrGone(isInProgress)
        holder.progressIcon.setVisibleOrGone(isInProgress)

        if (isInProgress) {
            holder.progressIcon.setPaused(status in arrayOf(paused, pending))
            holder.progressIcon.setProgress(download.downloadProgress.percent)
        } else {
            // Only REMOVED, FAILED and COMPLETED reach this branch, because the other statuses
            // took the progress path above.
            val statusIcon = when (status) {
                DownloadStatus.PENDING -> R.drawable.ic_download_paused
                DownloadStatus.DOWNLOADING -> R.drawable.ic_download_progress
                DownloadStatus.PAUSED -> R.drawable.ic_download_paused
                DownloadStatus.REMOVED -> null
                DownloadStatus.FAILED -> R.drawable.ic_download_failed
                // A completed series shows a navigate-next arrow, while a completed movie shows
                // the completed icon.
                DownloadStatus.COMPLETED -> if (isSeries()) {
                    R.drawable.ic_navigate_next_white
                } else {
                    R.drawable.ic_download_complete
                }
            }
            holder.actionIcon.setImageDrawable(holder.actionIcon.context.getDrawable(statusIcon))

            // A failure is tinted with a fixed red color; every other icon takes the theme's
            // actionIconColor attribute.
            if (status == DownloadStatus.FAILED) {
                holder.actionIcon.setTintFromColor(R.color.red)
            } else {
                holder.actionIcon.setTintFromAttr(R.attr.actionIconColor)
            }
        }
    }

    private fun postIconClickEvent(model: DownloadModel, v: View) {
        // A series opens through the poster click event; everything else sends a download click
        // with the current download state.
        val event = if (model.isSeries()) {
            model.buildClickEvent()
        } else {
            model.createClickDownloadEvent()
        }
        // Nothing is posted when liveDataRef is null or its target is gone.
        model.liveDataRef?.get()?.postValue(event)
    }

    /**
     * Makes the same choice as postIconClickEvent, for taps on the progress container.
     */
    private fun postFrameClickEvent(model: DownloadModel, v: View) {
        val event = if (model.isSeries()) {
            model.buildClickEvent()
        } else {
            model.createClickDownloadEvent()
        }
        model.liveDataRef?.get()?.postValue(event)
    }

    private fun bindProgress(holder: DownloadsPreviewHolderWithLogoAndDetails, progress: DownloadProgress?) {
        // A null progress leaves the previous details text in place.
        progress?.let {
            // Below 100 percent, the line shows downloaded bytes against the estimated total, for
            // example at 40 percent a progress string built from both byte counts. At 100 percent
            // or more, it shows only the total size.
            val text = if (it.percent < 100) {
                FileUtils.formatProgress(it.estimatedTotalBytes, it.downloadedBytes)
            } else {
                FileUtils.formatFileSize(it.estimatedTotalBytes)
            }
            holder.detailsView.text = text
        }
    }

    private fun bindStorageIcon(holder: DownloadsPreviewHolderWithLogoAndDetails, download: Download) {
        val storageType = download.storage.storageType
        // Emulated external storage shares the internal icon; only true external storage gets its
        // own icon.
        val storageIcon = when (storageType) {
            StorageType.INTERNAL,
            StorageType.EXTERNAL_EMULATED -> R.drawable.ic_indicator_internal_storage
            StorageType.EXTERNAL -> R.drawable.ic_indicator_external_storage
        }
        holder.detailsView.setStartDrawable(storageIcon)
        holder.detailsView.text = holder.detailsView.text
    }

    private fun bindContent(holder: DownloadsPreviewHolderWithLogoAndDetails) {
        // Nothing is bound without a uiModel.
        val download = uiModel?: return

        when (download) {
            is DownloadItemUiModel.Movie -> {
                // The progress text is set before the storage icon is attached to the same view.
                bindProgress(holder, download.download.downloadProgress)
                bindStorageIcon(holder, download.download)
                bindDownloadStatus(holder, download.download)
                val statusRes = getStatusStringRes(download.download.status)
                // The status line is shown only when the status has a string; otherwise it is
                // hidden.
                holder.downloadInfo.run {
                    if (statusRes != null) {
                        setVisibleOrGone(true)
                        text = context.getText(statusRes)
                    } else {
                        setVisibleOrGone(false)
                    }

                }
            }
            is DownloadItemUiModel.Serial ->
                download.run {
                    bindDownloadStatus(holder, this.download)
                    // Series details put the episode count and the downloaded bytes in gigabytes
                    // into one string resource. No storage icon or status line is set on this
                    // path.
                    val downloadedSize = this.download.downloadProgress.downloadedBytes.formatBytesAsGigabytes()
                    val episodesCount = countEpisode.toString()
                    val downloadProgress = holder.detailsView.context.getString(
                        R.string.download_series_progress,
                        episodesCount,
                        downloadedSize
                    )

                    holder.detailsView.text = downloadProgress
                }
        }
    }

    override fun hasGestureSupport(): Boolean = enabled

    override fun bindPosterImage(imageView: ImageView) {
        // Unlike a resolved poster URL, subtitle is loaded directly here, with the horizontal
        // placeholder and a center crop.
        imageView.loadFromUrl(subtitle) {
            withPlaceholder(imageResolverHelper.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL), imageView.context)
                .setErrorResource(imageResolverHelper.getErrorRes(contentType), imageView.context)
                .optionalCenterCrop()
        }
    }

    override fun bind(holder: DownloadsPreviewHolderWithLogoAndDetails) {
        super.bind(holder)
        bindContent(holder)
        // Status is bound again from the download property that both uiModel kinds expose.
        uiModel?.download?.let { bindDownloadStatus(holder, it) }
        setupSelection(holder)
    }

    override fun buildClickEvent(): PosterEvent.PosterClicked {
        val uuid = asset?.uuid ?: label
        val type = contentType
        val subtitle = subtitle
        val title = title.orEmpty()
        val details = detailsText
        val assetType: Asset.AssetType = asset?.type ?: Asset.AssetType.MOVIE

        // Position is fixed at 0 and purchaseState is null, while uuid and asset type fall back to
        // label and MOVIE.
        return PosterEvent.PosterClicked(
            uuid,
            0,
            type,
            title,
            subtitle,
            details,
            purchaseState = null,
            assetType = assetType
        )
    }

    /**
     * Clears every view the bind steps set, including the storage drawable, hides progressView,
     * unbinds selection and disposes the disposables container.
     */
    override fun unbind(holder: DownloadsPreviewHolderWithLogoAndDetails) {
        super.unbind(holder)
        holder.titleView.text = null
        holder.detailsView.text = null
        holder.detailsView.removeDrawables()
        holder.progressView.setVisibleOrGone(false)
        holder.downloadInfo.text = null
        holder.actionIcon.setImageDrawable(null)
        unbindSelection(holder)
        disposables.dispose()
    }

    /**
     * Adds the details text, action icon, status text, and circular progress view with its
     * container to the logo holder.
     */
    class DownloadsPreviewHolderWithLogoAndDetails: IxveTixHolderWithLogo() {
        val detailsView by bind<TextView>(R.id.assetDetailsView)
        val actionIcon by bind<ImageView>(R.id.downloadActionIconView)
        val downloadInfo by bind<TextView>(R.id.downloadInfoView)
        val progressIcon by bind<CircularProgressView>(R.id.downloadProgressIcon)
        val progressIconContainer by bind<FrameLayout>(R.id.downloadProgressIconContainer)
    }
}
