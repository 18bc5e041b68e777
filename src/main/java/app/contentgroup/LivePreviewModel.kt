/*
 * Binds one channel tile from a LivePreview: the image loads from the horizontal URL with
 * live-channel error and placeholder images, selection marks the container and shows the live
 * icon, and a click posts a channel-selected event. The event target is held weakly through
 * holderRef. unbindModel hides the purchase icon and clears the click listener, so a recycled view
 * keeps no old handler.
 */
package app.contentgroup

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import ui.events.SingleLiveEvent
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import java.lang.ref.WeakReference
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

@EpoxyModelClass(layout = R.layout.item_live_preview_square)
abstract class LivePreviewModel : EpoxyModelWithHolder<ChannelItemHolder>() {
  @EpoxyAttribute var preview: LivePreview? = null

  @EpoxyAttribute @JvmField var paymentLabelUiResponseData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY
  @EpoxyAttribute open var purchaseState: IxveTix.PurchaseState? = null
  private val mapper = PosterSizeProvider

  /**
   * Kept out of the hash, so swapping the event target alone does not rebind the tile.
   */
  @EpoxyAttribute(hash = false)
  var holderRef: WeakReference<SingleLiveEvent<LiveActionEvent>>? = null

  override fun bind(holder: ChannelItemHolder) {
    bindModel(holder)
  }

  open fun bindModel(holder: ChannelItemHolder) {
    // With no preview nothing on the holder is touched, so the views keep whatever they last
    // showed.
    val preview = this.preview ?: return
    with(holder) {
      channelImage.loadFromUrl(preview.horizontalImageUrl) {
        setErrorResource(
          mapper.getErrorRes(IxveTix.ContentType.LIVE_CHANNEL),
          channelImage.context
        )
        withPlaceholder(mapper.getPlaceholderRes(ContentGroup.PosterType.SQUARE, IxveTix.ContentType.LIVE_CHANNEL), channelImage.context)
      }
      channelImageContainerView.isSelected = preview.isSelected
      inLiveView.setVisibleOrGone(preview.isSelected)
      channelImageContainerView.setOnClickListener { onChannelClicked(preview, it) }
    }
    updatePurchaseIcon(holder)
  }

  private fun onChannelClicked(preview: LivePreview, icon: View) {
    // If the event holder has been collected or was never set, the click is dropped silently.
    holderRef?.get()?.postValue(LiveActionEvent.ChannelSelected(preview))
  }

  open fun updatePurchaseIcon(holder: ChannelItemHolder) {
    // Any state other than AVAILABLE shows the icon, including a null state.
    holder.purchaseView.setVisibleOrGone(purchaseState != IxveTix.PurchaseState.AVAILABLE)
  }

  open fun hidePurchaseIcon(holder: ChannelItemHolder) {
    with(holder) { purchaseView.gone() }
  }

  open fun unbindModel(holder: ChannelItemHolder) {
    super.unbind(holder)
    hidePurchaseIcon(holder)
    holder.channelImageContainerView.setOnClickListener(null)
  }
}
