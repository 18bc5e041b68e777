/*
 * Epoxy model for one channel tile in the fullscreen list: bind loads the horizontal image with a
 * placeholder, shows the current program, marks selection, posts a ChannelSelected event on click
 * and then shows the purchase label. The purchase fields come from PurchaseResolverModel and feed
 * AssetHelper's label and color lookups. unbind clears the purchase label and the click listener
 * so that a recycled holder keeps no state from the previous channel.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen.model

import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.request.RequestOptions
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrInvisible
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.applyImageSize
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class ChannelFullscreenItemModel : EpoxyModelWithHolder<ChannelFullscreenItemHolder>(),
    PurchaseResolverModel<ChannelFullscreenItemHolder> {

    /**
     * With no channel, bind returns before touching any view and leaves the holder as it was.
     */
    var channel: LivePreview? = null

    /**
     * Held weakly, so once the event target has been collected, clicks post nothing.
     */
    var actionRef: WeakReference<ActionLiveData<LiveActionEvent>>? = null

    /**
     * Passed unchanged to the purchase label lookup; it stays -1 until it is set.
     */
    override var position = -1

    override var productType: ProductType? = null

    override var purchaseState: IxveTix.PurchaseState? = null

    private val imageResolver = ImageResolverHelper

    override fun bind(holder: ChannelFullscreenItemHolder) {
        val channel = this.channel ?: return
        holder.channelImage.loadFromUrl(channel.horizontalImageUrl) {
            applyImageSize(imageResolver.getPosterSize(ContentGroup.PosterType.HORIZONTAL), holder.channelImage.context)
            placeholder(R.drawable.ic_vol_type_tv_dark)
        }

        holder.descriptionView.text = channel.currentProgram
        holder.channelImageContainerView.isSelected = channel.isSelected
        holder.channelImageContainerView.setOnClickListener {
            // postValue hands the event to the main thread later instead of delivering it during
            // the click.
            actionRef?.get()?.postValue(LiveActionEvent.ChannelSelected(channel))
        }
        holder.bindPurchaseState()
    }

    override fun unbind(holder: ChannelFullscreenItemHolder) {
        super.unbind(holder)
        // Clearing the text and hiding the label stops a previous channel's purchase state from
        // showing after reuse.
        holder.resetPurchaseView()
        holder.channelImageContainerView.setOnClickListener(null)
    }

    override fun ChannelFullscreenItemHolder.resetPurchaseView() {
        purchaseView.run {
            text = null
            setGone()
        }
    }

    override fun ChannelFullscreenItemHolder.bindPurchaseState() {
        purchaseView.run {
            val label = AssetHelper.getPurchaseStateLabel(context, purchaseState, productType, position)
            if (label.isNotEmpty()) {
                text = label
                setTextColor(AssetHelper.getPurchaseStateColor(context, purchaseState))
            }
            // With an empty label the old text and color are left alone, but the view turns
            // invisible and keeps its layout space, while resetPurchaseView uses gone.
            setVisibleOrInvisible(label.isNotEmpty())
        }
    }
}
