/*
 * Epoxy view holder that finds one fullscreen channel tile's views by id, for
 * ChannelFullscreenItemModel to fill and clear.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class ChannelFullscreenItemHolder : KotlinEpoxyHolder() {

    /**
     * Clickable area whose selected state and click listener the item model sets and clears.
     */
    val channelImageContainerView: View by bind(R.id.channelImageContainerView)
    val purchaseView: TextView by bind(R.id.assetPurchaseStateView)
    val channelImage: ImageView by bind(R.id.channelImage)
    val descriptionView: TextView by bind(R.id.descriptionView)
}
