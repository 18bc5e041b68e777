/*
 * View holder for one program cell in the EPG panel, exposing the views ProgramPanelItemModel
 * fills: the container for selection and clicks, time frame, title, catchup icon, online or
 * start-over label and progress bar.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import android.view.View

@StabilityInferred(parameters = 0)
class ProgramPanelItemHolder : KotlinEpoxyHolder() {
    val programContainerView: View by bind(R.id.programContainerView)
    val timeView: TextView by bind(R.id.timeView)
    val catchupImageView: ImageView by bind(R.id.catchupStateImage)
    val titleView: TextView by bind(R.id.programTitleView)
    val onlineView: TextView by bind(R.id.onlineStateView)
    val progressBar: ProgressBar by bind(R.id.progressBar)
}
