/*
 * Epoxy poster model for one channel tile in the live channel panel. It first runs the
 * square-poster binding it inherits, then overlays live state from livePreview: selection, the
 * card's stroke colour, a lock indicator and the current program title. Clicks emit a
 * channel-selected event for that preview.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.card.MaterialCardView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaSquarePosterModel
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent

@EpoxyModelClass
@StabilityInferred(parameters = 0)
abstract class ChannelPanelItemModelDefault : ContentAreaSquarePosterModel() {


    var livePreview: LivePreview? = null

    override fun bind(holder: IxveTixHolder) {
        super.bind(holder)
        // A null livePreview counts as unselected, so the card takes the black_300 stroke and
        // shows an empty title.
        holder.posterImageContainerView.isSelected = livePreview?.isSelected ?: false
        // The lock shows only when foreground is disabled and the purchase state is BLOCKED.
        holder.lockedAssetIndicatorView.setVisibleOrGone(!foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED)
        (holder.posterImageContainerView as? MaterialCardView)?.strokeColor = holder.posterImageView.resources.getColor(
            if (livePreview?.isSelected == true) R.color.gray_100 else R.color.black_300
        )
        holder.titleView.text = livePreview?.currentProgram ?: ""
    }

    override fun buildClickEvent(): ActionEvent {
        // With no livePreview this falls back to the base model's click event.
        return livePreview?.let { LiveActionEvent.ChannelSelected(it) } ?: super.buildClickEvent()
    }
}
