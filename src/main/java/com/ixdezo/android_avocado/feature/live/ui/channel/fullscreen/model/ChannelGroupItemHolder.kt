/*
 * Epoxy view holder for a channel group row: the title text, the nested channel list, and the
 * empty-state container with its add-to-favorites button, each found by id.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class ChannelGroupItemHolder : KotlinEpoxyHolder() {

    val assetsDescription: TextView by bind(R.id.assetsDescription)
    val channelsRecyclerView: EpoxyRecyclerView by bind(R.id.channelsRecyclerView)
    val emptyContainerView: View by bind(R.id.emptyContainerView)
    val addToFavoritesButtonView: View by bind(R.id.addToFavoritesButtonView)
}
