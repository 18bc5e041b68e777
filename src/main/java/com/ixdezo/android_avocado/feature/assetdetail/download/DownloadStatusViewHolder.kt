/*
 * Renders one download's status into a view holding an icon, a text label and a circular progress
 * indicator. bind hides the whole view for NotDownloaded, and for the other known states it sets
 * the icon, label and tint. In-progress states (Downloading, Paused, Pending) show the progress
 * indicator in place of the icon, and the indicator's paused look and percentage come from the
 * state.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.setTintFromAttr
import com.ixdezo.android_avocado.helpers.extention.setTintFromColor
import com.ixdezo.android_avocado.widget.CircularProgressView
import app.ui.ext.setVisibleOrGone
import app.offline3.DownloadState

class DownloadStatusViewHolder(private val rootView: View) {

    /**
     * The child views are looked up lazily on first use and then cached for later bind calls.
     */
    private val imageView: ImageView by lazy {
        rootView.findViewById(R.id.status_icon_image_view)
    }
    private val labelView: TextView by lazy {
        rootView.findViewById(R.id.status_label_view)
    }
    private val progressView: CircularProgressView by lazy {
        rootView.findViewById(R.id.status_circular_progress)
    }

    private fun showStatus(@DrawableRes icon: Int, @StringRes label: Int) {
        imageView.setImageResource(icon)
        labelView.setText(label)
    }

    fun bind(downloadState: DownloadState) {
        // Visibility is set before the icon and label, and the rest of bind still updates the
        // hidden view.
        rootView.setVisibleOrGone(downloadState !is DownloadState.NotDownloaded)

        // States not listed here keep whatever icon and label an earlier bind set.
        when (downloadState) {
            is DownloadState.Empty -> showStatus(R.drawable.ic_delete, R.string.download_status_text)
            is DownloadState.Downloading -> showStatus(R.drawable.ic_pause, R.string.download_progress_text)
            is DownloadState.Paused -> showStatus(R.drawable.ic_play, R.string.download_paused_text)
            is DownloadState.Failed -> showStatus(R.drawable.ic_reload, R.string.download_failed_text)
            is DownloadState.Pending -> showStatus(R.drawable.ic_play, R.string.download_pending_text)
            is DownloadState.Downloaded -> showStatus(R.drawable.ic_ok, R.string.download_completed_text)
            else -> {}
        }

        // Failed states get a colour-resource tint and all others the theme's colorPrimary, so a
        // tint from a previous Failed bind is always reset.
        if (downloadState is DownloadState.Failed) imageView.setTintFromColor(R.color.secondary)
        else {
            imageView.setTintFromAttr(R.attr.colorPrimary)
        }

        val showProgress = isInProgress(downloadState)
        progressView.setVisibleOrGone(showProgress)
        // The icon and the progress indicator are mutually exclusive.
        imageView.setVisibleOrGone(!showProgress)

        // Completed, failed and empty states stop here, leaving the progress indicator's paused
        // flag and percentage untouched.
        if (!showProgress) return

        val isPaused = isPaused(downloadState)
        progressView.setPaused(isPaused)
        progressView.setProgress(downloadState.progress.percent)
    }


    private fun isInProgress(downloadState: DownloadState): Boolean = when (downloadState) {
        is DownloadState.Downloading -> true
        is DownloadState.Paused -> true
        is DownloadState.Pending -> true
        else -> false
    }

    /**
     * Pending counts as paused as well as Paused, so a download that has not started yet shows a
     * paused indicator.
     */
    private fun isPaused(downloadState: DownloadState): Boolean = when (downloadState) {
        is DownloadState.Paused -> true
        is DownloadState.Pending -> true
        else -> false
    }
}
