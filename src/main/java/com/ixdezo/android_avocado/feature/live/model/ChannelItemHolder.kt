/*
 * View references for one channel row, each found by layout id through the inherited bind delegate
 * and filled by ChannelItemModel. channelActionButton is a ConstraintLayout Group, so showing or
 * hiding it changes the visibility of all the views it references together. favoriteButton is
 * bound to the favoriteIcon id.
 */
package com.ixdezo.android_avocado.feature.live.model

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class ChannelItemHolder : KotlinEpoxyHolder() {
    val channelActionButton by bind<Group>(R.id.channelActionButton)
    val channelAvailabilityIcon by bind<ImageView>(R.id.channelAvailabilityIcon)
    val channelContainerView by bind<ConstraintLayout>(R.id.channelContainerView)
    val channelDescriptionView by bind<TextView>(R.id.channelDescriptionView)
    val channelIconView by bind<ImageView>(R.id.channelIconView)
    val channelNameView by bind<TextView>(R.id.channelNameView)
    val favoriteButton by bind<ImageButton>(R.id.favoriteIcon)
    val progressBar by bind<ProgressBar>(R.id.progressBar)
}
