/*
 * Renders one live channel tile from a LivePreview: poster image, current program text, selection
 * state and a purchase label. Tapping the tile posts ChannelSelected through a weakly held event.
 * The payment label is drawn from paymentLabelUiResponseData, which must be set before bind.
 * Unbinding clears the label and the click listener, so a recycled view shows no stale data.
 */
package app.live.fullscreen

import app.ui.ext.gone
import app.ui.ext.setVisible
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider
import ui.events.SingleLiveEvent
import java.lang.ref.WeakReference

abstract class LivePreviewModel : EpoxyModelWithHolder<LivePreviewHolder>() {

    var livePreview: LivePreview? = null
    open var purchaseState: IxveTix.PurchaseState? = null
    open lateinit var paymentLabelUiResponseData: PaymentLabelUiResponseData
    private val posterSizeResolver = PosterSizeProvider

    var weakLiveData: WeakReference<SingleLiveEvent<LiveActionEvent>>? = null

    override fun bind(holder: LivePreviewHolder) {
        bindLivePreview(holder)
    }

    open fun bindLivePreview(holder: LivePreviewHolder) {
        // Nothing is bound, not even the payment label, until a preview is set
        livePreview?.let { preview ->
            holder.channelImage.loadFromUrl(preview.horizontalImageUrl) {
                val size = posterSizeResolver.getErrorRes(ContentGroup.PosterType.HORIZONTAL)
                setErrorResource(size, holder.channelImage.context)
                placeholder(R.drawable.img_bg_preview_poster_empty_group)
            }
            holder.descriptionView.text = preview.currentProgram
            holder.channelImageContainerView.isSelected = preview.isSelected
            holder.channelImageContainerView.setOnClickListener {
                // postValue allows the event to be sent from any thread. The post is dropped if
                // the event object has been collected.
                weakLiveData?.get()?.postValue(LiveActionEvent.ChannelSelected(preview))
            }
        } ?: return
        // Reading the lateinit label data here throws if it was never assigned.
        bindPaymentLabel(holder)
    }

    open fun unbindLivePreview(holder: LivePreviewHolder) {
        super.unbind(holder)
        clearPurchaseLabel(holder)
        holder.channelImageContainerView.setOnClickListener(null)
    }

    open fun bindPaymentLabel(holder: LivePreviewHolder) {
        holder.purchaseView.apply {
            paymentLabelUiResponseData.text.let { text ->
                if (text.isNotEmpty()) {
                    this.text = text
                    this.setTextColor(paymentLabelUiResponseData.color)
                }
                setVisible(text.isNotEmpty())
            }
        }
    }

    open fun clearPurchaseLabel(holder: LivePreviewHolder) {
        holder.purchaseView.apply {
            // Clearing the text as well as hiding the view stops a recycled cell from briefly
            // showing an old label.
            text = null
            gone()
        }
    }
}
