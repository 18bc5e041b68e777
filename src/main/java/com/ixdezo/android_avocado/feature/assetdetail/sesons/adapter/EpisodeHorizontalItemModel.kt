/*
 * Epoxy model for one episode card in a horizontal list. bind fills the card from the model's
 * fields: poster, title, duration line, watch progress, free label, now-watching marker and
 * download controls. unbind clears the click listeners and the duration drawable again, so a
 * recycled view starts clean. Clicks on the card and on the download controls become events posted
 * through postEvent, with label used as the asset id. downloadState drives the action icon or
 * circular progress, the status text, and a size suffix plus storage icon on the duration line.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.base.event.AssetActionEvent
import com.ixdezo.android_avocado.feature.assetdetail.event.AssetDetailsEvents
import com.ixdezo.android_avocado.feature.assetdetail.model.AssetAuxInfo
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.helpers.FileUtils
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.getDrawableCompat
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.removeDrawables
import com.ixdezo.android_avocado.helpers.extention.setStartDrawable
import com.ixdezo.android_avocado.helpers.extention.setTintFromAttr
import com.ixdezo.android_avocado.helpers.extention.setTintFromColor
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.CircularProgressView
import com.ixdezo.android_avocado.widget.MovieProgressView

@EpoxyModelClass
abstract class EpisodeHorizontalItemModel :
    ListModel<EpisodeHorizontalItemModel.ViewHolder>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Read only when the card is clicked. It must be assigned before then, or the lateinit access
     * throws.
     */
    lateinit var dataType: AssetAuxInfo.DataType
    /**
     * Watch progress passed to setProgressPercent. The bar appears only above 1, so 0 and 1 hide
     * it.
     */
    var progress = 0
    /**
     * Shown as whole minutes through integer division by 60. For example, 150 shows as 2, and
     * anything under 60 shows as 0.
     */
    var duration = 0

    /**
     * Shows the now-watching marker when true. It is open so subclasses can override it.
     */
    open var selected = false
    var free: Boolean = false

    open fun isSelected(): Boolean = selected

    fun isFree(): Boolean = free

    val imageResolver: ImageResolverHelper = ImageResolverHelper
    var posterUrl = ""
    var title: String? = ""
    /**
     * The default Unavailable hides every download control, the status text, the size suffix and
     * the storage icon.
     */
    var downloadState: DownloadState = DownloadState.Unavailable

    /**
     * The start drawable has to be removed here. bindStorageIcon sets it only for started
     * downloads, so without this, a reused view would keep an icon left over from the previous
     * item.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        unbindSelection(holder)

        holder.durationView.removeDrawables()
        holder.downloadActionIcon.setOnClickListener(null)
        holder.progressIconContainer.setOnClickListener(null)
        holder.container.setOnClickListener(null)
    }

    /**
     * bindDurationText runs before the listeners and poster are set. It writes the duration text
     * and then attaches the storage icon to that text.
     */
    override fun bind(holder: ViewHolder) {
        setupSelection(holder)
        bindDurationText(holder)
        bindDownloadIcon(holder)
        bindDownloadText(holder)

        holder.container.setOnClickListener(this)
        holder.posterImage.loadImage(posterUrl) {
            withPlaceholder(
                imageResolver.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL),
                holder.posterImage.context,
            )
            optionalCenterCrop()
        }
        holder.nowWatching.setVisibleOrGone(selected)
        // A null title is shown as empty text.
        holder.titleView.text = title ?: ""
        holder.progressView.setVisibleOrGone(progress > 1)
        holder.progressView.setProgressPercent(progress)
        holder.freeLabelView.setVisibleOrGone(free)
    }

    /**
     * Both download views post the same download event. Clicks from any other id are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.container -> postEvent(createItemClickEvent())
            R.id.downloadActionIconView,
            R.id.downloadProgressIconContainer,
            -> postEvent(createDownloadEvent())
        }
    }

    /**
     * The long press is always consumed, even when no event is posted. On a card whose download is
     * available, it acts like tapping the download control.
     */
    override fun onLongClick(v: View): Boolean {
        if (v.id == R.id.container) {
            if (downloadState !is DownloadState.Unavailable) {
                postEvent(createDownloadEvent())
            }
        }
        return true
    }

    /**
     * Downloading, Paused and Pending show the circular progress, drawn paused for Paused and
     * Pending. Other available states show a static icon: red for Failed, the complete icon for
     * Downloaded, and the plain download icon otherwise, for example Idle.
     */
    private fun bindDownloadIcon(holder: ViewHolder) {
        when (downloadState) {
            is DownloadState.Unavailable -> {
                holder.downloadActionIcon.setVisibleOrGone(false)
                holder.progressIconContainer.setVisibleOrGone(false)
                holder.progressIcon.setVisibleOrGone(false)
            }
            else -> {
                val inProgress = (downloadState is DownloadState.Downloading ||
                        downloadState is DownloadState.Paused ||
                        downloadState is DownloadState.Pending
                )

                if (inProgress) {
                    val indeterminate = downloadState is DownloadState.Paused
                            || downloadState is DownloadState.Pending
                    holder.progressIcon.setPaused(indeterminate)
                    holder.progressIcon.setProgress(downloadState.progress.percent)
                } else {
                    val drawableId = when (downloadState) {
                        is DownloadState.Failed -> R.drawable.ic_download_failed
                        is DownloadState.Downloaded -> R.drawable.ic_download_complete
                        else -> R.drawable.ic_download
                    }
                    holder.downloadActionIcon.setImageDrawable(
                        holder.downloadActionIcon.context.getDrawableCompat(drawableId),
                    )
                    if (downloadState is DownloadState.Failed) {
                        holder.downloadActionIcon.setTintFromColor(R.color.red)
                    } else {
                        holder.downloadActionIcon.setTintFromAttr(R.attr.actionIconColor)
                    }
                }

                // Listeners are attached for every available state. Only one of these two views is
                // visible at a time.
                holder.progressIconContainer.setOnClickListener(this)
                holder.downloadActionIcon.setOnClickListener(this)
                holder.downloadActionIcon.setVisibleOrGone(!inProgress)
                holder.progressIconContainer.setVisibleOrGone(inProgress)
                holder.progressIcon.setVisibleOrGone(inProgress)
            }
        }
    }

    /**
     * Status text is hidden for Unavailable, Idle and Downloaded. Any other state shows its own
     * string, with the generic download string for states not listed.
     */
    private fun bindDownloadText(holder: ViewHolder) {
        when (downloadState) {
            is DownloadState.Unavailable,
            is DownloadState.Idle,
            is DownloadState.Downloaded,
            -> {
                holder.downloadStateText.setVisibleOrGone(false)
            }

            else -> {
                val text = when (downloadState) {
                    is DownloadState.Downloading -> R.string.download_progress
                    is DownloadState.Paused -> R.string.download_paused
                    is DownloadState.Failed -> R.string.download_failed
                    is DownloadState.Pending -> R.string.download_pending
                    else -> R.string.download
                }
                holder.downloadStateText.setVisibleOrGone(true)
                holder.downloadStateText.setText(text)
            }
        }
    }

    private fun bindStorageIcon(holder: ViewHolder) {
        // Иконку не показываем для недоступных и не начатых загрузок
        when (downloadState) {
            is DownloadState.Unavailable,
            is DownloadState.Idle,
            -> return

            else -> Unit
        }

        // Иконка индикатора места хранения зависит от типа хранилища
        val storageType = downloadState.progress.storageType
        // This when is an expression with no else branch, so a new StorageType value will not
        // compile until it gets an icon here. INTERNAL and EXTERNAL_EMULATED share the
        // internal-storage icon.
        val iconRes = when (storageType) {
            StorageType.INTERNAL,
            StorageType.EXTERNAL_EMULATED,
            -> R.drawable.ic_indicator_internal_storage

            StorageType.EXTERNAL -> R.drawable.ic_indicator_external_storage
        }
        holder.durationView.setStartDrawable(iconRes)
        // Переустанавливаем текст после установки drawable
        holder.durationView.setText(holder.durationView.text)
    }

    /**
     * The result is the minutes string followed by the size suffix. For Unavailable and Idle the
     * suffix is empty, so only the duration remains.
     */
    private fun bindDurationText(holder: ViewHolder) {
        val durationStr = buildDurationString(holder, duration)
        val sizeStr = buildSizeText(holder)
        holder.durationView.text = "$durationStr$sizeStr"
        // Обновляем иконку места хранения
        bindStorageIcon(holder)
    }

    /**
     * label serves as the episode id of the clicked item.
     */
    private fun createItemClickEvent() = AssetActionEvent.AssetItemClick(
        itemId = label,
        assetType = Asset.AssetType.EPISODE,
        dataType = dataType,
    )

    /**
     * Carries the current downloadState, so the receiver knows which state the tap was made in. A
     * null title is sent as empty text.
     */
    private fun createDownloadEvent() = AssetDetailsEvents.ClickDownloadEvent(
        assetId = label,
        assetType = Asset.AssetType.EPISODE,
        assetTitle = title ?: "",
        downloadState = downloadState,
    )

    /**
     * Downloaded shows only the bytes on disk, after a bullet. Downloading, Paused, Pending and
     * Failed show formatProgress of the total size and the downloaded bytes.
     */
    private fun buildSizeText(holder: ViewHolder): String {
        return when (downloadState) {
            is DownloadState.Unavailable, is DownloadState.Idle -> ""
            else -> {
                val total = downloadState.progress.totalSize
                val downloaded = FileUtils.formatFileSize(downloadState.progress.downloadedByte)
                when (downloadState) {
                    is DownloadState.Downloaded -> "• $downloaded"
                    else -> {
                        "• ${FileUtils.formatProgress(total, downloadState.progress.downloadedByte)}"
                    }
                }
            }
        }
    }

    /**
     * Only the minutes value is passed into the episode_duration_min resource. The seconds
     * remainder is dropped.
     */
    private fun buildDurationString(holder: ViewHolder, duration: Int): String = holder.durationView.context.getString(
        R.string.episode_duration_min,
        "${duration / 60}",
    )

    /**
     * Views are looked up by id through the bind delegate. onClick switches on the container,
     * downloadActionIconView and downloadProgressIconContainer ids, so those must stay in step
     * with it.
     */
    @Suppress("MagicNumber")
    class ViewHolder : ListModel.SelectableViewHolder() {
        val titleView by bind<TextView>(R.id.assetTitleView)
        val durationView by bind<TextView>(R.id.assetDurationView)
        val container by bind<ConstraintLayout>(R.id.container)
        val posterImage by bind<ImageView>(R.id.posterImageView)
        val progressView by bind<MovieProgressView>(R.id.movieProgress)
        val nowWatching by bind<LinearLayout>(R.id.nowWatchingView)
        val downloadActionIcon by bind<ImageView>(R.id.downloadActionIconView)
        val downloadStateText by bind<TextView>(R.id.downloadStateTextView)
        val progressIcon by bind<CircularProgressView>(R.id.downloadProgressIcon)
        val progressIconContainer by bind<FrameLayout>(R.id.downloadProgressIconContainer)
        val freeLabelView by bind<TextView>(R.id.freeLabel)
    }
}
