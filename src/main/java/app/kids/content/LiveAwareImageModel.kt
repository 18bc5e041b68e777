/*
 * Square poster card model that handles the payment label like the other preview models and loads
 * posters with live-channel margins. For a LIVE_CHANNEL item the image view starts with 24 and 32
 * dp margins, which are dropped once a non-resource image loads; other items get no margins. The
 * placeholder is the CIRCLE-type one for the content type.
 */
package app.kids.content

import android.widget.ImageView
import app.content.epoxy.SquarePosterModel
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.extention.loadImageWithResult
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

abstract class LiveAwareImageModel : SquarePosterModel() {
    override fun bindPaymentLabel(holder: CardHolder) {
        if (paymentLabelUiResponseData.text.isNotEmpty()) {
            holder.lockedAssetIndicatorView.setVisibleOrGone(!isPurchased && purchaseState == IxveTix.PurchaseState.BLOCKED)
            holder.purchaseView.gone()
        }
    }

    override fun unbindPaymentLabel(holder: CardHolder) {
        holder.lockedAssetIndicatorView.gone()
    }

    override fun resetPadding(holder: CardHolder) {
        holder.posterImageView.setPadding(0, 0, 0, 0)
    }

    override fun loadPoster(imageView: ImageView) {
        // Margins are set on every load because the view is reused; without the else branch a
        // live-channel inset would stay on the next item.
        if (contentType == IxveTix.ContentType.LIVE_CHANNEL) {
            imageView.setMarginsDp(24, 32, 24, 32)
        } else {
            imageView.setMarginsDp(0, 0, 0, 0)
        }

        imageView.loadImageWithResult(
            url = imageConfig.resolveImageUrl(imageUrl),
            result = { imageV, isResource ->
                if (!isResource && contentType == IxveTix.ContentType.LIVE_CHANNEL) {
                    imageV.setMarginsDp(0, 0, 0, 0)
                }
            },
            settings = {
                withPlaceholder(
                    imageConfig.getPlaceholderRes(ContentGroup.PosterType.CIRCLE, contentType),
                    imageView.context,
                )
            },
        )
    }
}
