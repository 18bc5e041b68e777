/*
 * Holds one channel tile's views as ChannelPanelItemModel uses them: a clickable container, the
 * channel image, a selection indicator and a purchase marker.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel.model

import android.view.View
import android.widget.ImageView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class ChannelPanelItemHolder : KotlinEpoxyHolder() {
    val channelImageContainerView: View by bind(R.id.channelCircleView)
    val purchaseView: ImageView by bind(R.id.lockedAssetView)
    val channelImage: ImageView by bind(R.id.channelImage)
    val inLiveView: ImageView by bind(R.id.inLiveImageView)
}
