/*
 * Binds a square live-channel poster on top of SquarePosterModel. Selection marks the poster
 * container and sets its card stroke colour, the title shows the current programme, and a click
 * emits a channel-selected event when a preview is set.
 */
package app.contentgroup

import app.content.epoxy.SquarePosterModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.card.MaterialCardView
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.LivePreview
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent

@EpoxyModelClass(layout = R.layout.item_live_preview_square)
abstract class LivePreviewItem : SquarePosterModel() {

    @EpoxyAttribute
    var preview: LivePreview? = null

    override fun bind(holder: CardHolder) {
        super.bind(holder)
        with(holder) {
            posterImageContainerView.isSelected = preview?.isSelected ?: false
            // Shown only when the item is not purchased and its state is BLOCKED; an unpurchased
            // BLOCKED item shows the indicator, and a purchased one never does.
            lockedAssetIndicatorView.setVisibleOrGone(isPurchased.not() && purchaseState == IxveTix.PurchaseState.BLOCKED)

            (posterImageContainerView as? MaterialCardView)?.apply {
                setStrokeColor(
                        posterImageView.resources.getColor(
                                if (preview?.isSelected == true) R.color.c_F4AA28 else R.color.c_trans
                        )
                )
            }

            titleView.text = preview?.currentProgram ?: ""
        }
    }

    override fun createClickEvent(): ActionEvent {
        // Without a preview, the parent's click event is used.
        return preview?.let { LiveActionEvent.ChannelSelected(it) } ?: super.createClickEvent()
    }
}
