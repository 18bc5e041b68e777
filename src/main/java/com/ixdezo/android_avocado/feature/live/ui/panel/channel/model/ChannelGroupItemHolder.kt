/*
 * Holds the views of a channel group row for ChannelBottomPanelModel: the root whose height it
 * switches, the inner channel list, and the empty placeholder it toggles.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel.model

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class ChannelGroupItemHolder : KotlinEpoxyHolder() {
    val root: ConstraintLayout by bind(R.id.root)
    val channelsRecyclerView: EpoxyRecyclerView by bind(R.id.contentRecyclerView)
    val emptyContainerView: View by bind(R.id.emptyContainerView)

}
