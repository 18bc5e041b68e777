/*
 * Draws one channel tile in the horizontal channel strip and reports taps on it. bind loads the
 * channel's horizontal image with live-channel placeholder and error images, and marks the
 * selected channel. It then wires the tap and shows the purchase marker unless the purchase state
 * is AVAILABLE. unbind hides the marker and clears the click listener, so a recycled holder
 * carries neither into the next bind.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.functional.ActionLiveData
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setError
import com.ixdezo.android_avocado.helpers.extention.setPlaceholder
import java.lang.ref.WeakReference
import timber.log.Timber

@EpoxyModelClass
abstract class ChannelPanelItemModel :
    EpoxyModelWithHolder<ChannelPanelItemHolder>(),
    PurchaseResolverModel<ChannelPanelItemHolder> {

    /**
     * When this is null, or its target has been collected, a tap is silently dropped.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotUseInHash,
        EpoxyAttribute.Option.DoNotHash
    ) var eventSink: WeakReference<*>? = null
    /**
     * When this is null, bind loads nothing and leaves the holder's views as they were.
     */
    @EpoxyAttribute(
        EpoxyAttribute.Option.DoNotUseInHash,
        EpoxyAttribute.Option.DoNotHash
    ) var channel: LivePreview? = null
    /**
     * A null state is not AVAILABLE, so the purchase marker is shown.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) override var purchaseState: IxveTix.PurchaseState? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) override var productType: ProductType? = null
    private val imageResolver = ImageResolverHelper
    override val position: Int = -1

    override fun bind(holder: ChannelPanelItemHolder) {
        Timber.tag("faefaefaefaefaefaef").a("ChannelPanelItemModel bind ${channel?.title}")
        channel?.let {
            // The placeholder comes from the SQUARE poster type and the LIVE_CHANNEL content type,
            // and the error image from the content type alone.
            holder.channelImage.loadFromUrl(it.horizontalImageUrl) {
                val contentType = IxveTix.ContentType.LIVE_CHANNEL
                val placeholderRes = imageResolver.getPlaceholderResId(ContentGroup.PosterType.SQUARE, contentType)
                setPlaceholder(placeholderRes, holder.channelImage.context)

                val errorRes = imageResolver.getErrorResId(contentType)
                setError(errorRes, holder.channelImage.context)
            }

            // One flag drives both the container's selected state and the in-live indicator.
            holder.channelImageContainerView.isSelected = it.isSelected
            holder.inLiveView.setVisibleOrGone(it.isSelected)

            // The listener captures the channel as it was at bind time and posts it through
            // setValue, which runs on the main thread where clicks arrive.
            holder.channelImageContainerView.setOnClickListener { _ ->
                (eventSink?.get() as ActionLiveData<LiveActionEvent>?)?.setValue(LiveActionEvent.ChannelSelected(it))
            }
            holder.updatePurchaseView()
        }
    }

    override fun ChannelPanelItemHolder.hidePurchaseView() {
        purchaseView.setGone()
    }

    override fun ChannelPanelItemHolder.updatePurchaseView() {
        // For example, a null state or any state other than AVAILABLE shows the marker, and only
        // AVAILABLE hides it.
        purchaseView.setVisibleOrGone(purchaseState != IxveTix.PurchaseState.AVAILABLE)
    }

    /**
     * Resets the marker and click listener so no state or stale channel leaks into the next tile
     * bound to this holder.
     */
    override fun unbind(holder: ChannelPanelItemHolder) {
        Timber.tag("faefaefaefaefaefaef").a("ChannelPanelItemModel unbind ${channel?.title}")
        super.unbind(holder)
        holder.hidePurchaseView()
        holder.channelImageContainerView.setOnClickListener(null)
    }
}
