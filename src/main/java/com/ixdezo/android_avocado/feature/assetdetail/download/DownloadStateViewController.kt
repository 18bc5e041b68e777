/*
 * Renders a DownloadState into the download action view. It hides the whole view for Unavailable,
 * picks an icon and label for each state, and tints the icon red only for Failed. While the state
 * is Downloading, Paused or Pending, it swaps the icon for a circular progress view. Child views
 * are looked up lazily, so the first bindState call must come after rootView contains them.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState
import com.ixdezo.android_avocado.helpers.extention.setTintFromAttr
import com.ixdezo.android_avocado.helpers.extention.setTintFromColor
import com.ixdezo.android_avocado.widget.CircularProgressView

class DownloadStateViewController(val rootView: View) {

    /**
     * Resolved on first access; the result is cached for later binds.
     */
    private val iconView: ImageView by lazy { rootView.findViewById(R.id.downloadIcon) }
    private val textView: TextView by lazy { rootView.findViewById(R.id.downloadText) }
    private val progressView: CircularProgressView by lazy {
        rootView.findViewById(R.id.downloadProgressIcon)
    }

    private fun showIconAndText(@DrawableRes iconRes: Int, @StringRes label: Int) {
        iconView.setImageResource(iconRes)
        textView.setText(label)
    }

    private fun isInProgressState(downloadState: DownloadState): Boolean = downloadState is DownloadState.Downloading ||
            downloadState is DownloadState.Paused || downloadState is DownloadState.Pending

    private fun isWaitingState(state: DownloadState): Boolean =
        state is DownloadState.Paused || state is DownloadState.Pending

    fun bindState(downloadState: DownloadState) {
        // Unavailable only hides the root view; the remaining steps still run on the hidden
        // children.
        rootView.setVisibleOrGone(downloadState !is DownloadState.Unavailable)

        // States with no branch here, such as Unavailable, keep whatever icon and text the
        // previous bind set.
        when (downloadState) {
            is DownloadState.Idle -> showIconAndText(iconRes = R.drawable.ic_download, label = R.string.download)
            is DownloadState.Downloading ->
                showIconAndText(iconRes = R.drawable.ic_download_progress, label = R.string.download_progress)

            is DownloadState.Paused ->
                showIconAndText(iconRes = R.drawable.ic_download_paused, label = R.string.download_paused)

            is DownloadState.Failed ->
                showIconAndText(iconRes = R.drawable.ic_download_failed, label = R.string.download_failed)

            is DownloadState.Pending ->
                showIconAndText(iconRes = R.drawable.ic_download_paused, label = R.string.download_pending)

            is DownloadState.Downloaded ->
                showIconAndText(iconRes = R.drawable.ic_download_complete, label = R.string.download_completed)

            else -> {}
        }

        // The tint is set on every bind, so an icon that was red for Failed returns to the themed
        // tint when the state changes.
        if (downloadState is DownloadState.Failed) {
            iconView.setTintFromColor(R.color.red)
        } else {
            iconView.setTintFromAttr(R.attr.assetActionBarColorSelector)
        }

        val inProgress = isInProgressState(downloadState)

        // The icon and the progress view are toggled together, so exactly one of them is visible.
        progressView.setVisibleOrGone(inProgress)
        iconView.setVisibleOrGone(!inProgress)

        if (inProgress) {
            // Paused and Pending draw the progress as paused; only Downloading shows active
            // progress.
            progressView.setPaused(isWaitingState(downloadState))
            progressView.setProgress(downloadState.progress.percent)
        }
    }
}
