/*
 * Square poster card model that keeps its own payment label field, takes the preview URL and
 * analytics source through setters named setSource and setRecommendationsStateTracker, and loads a
 * square poster. Binding shows the lock indicator only when the label has text and the item is
 * unpurchased and BLOCKED; unbinding hides it. Poster loading sets square error and placeholder
 * images and ends with optionalCenterCrop.
 */
package app.kids.content

import analytics.Source
import android.widget.ImageView
import app.content.epoxy.SquarePosterModel
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder

abstract class SquarePosterPreviewModel : SquarePosterModel() {
    /**
     * The payment label as the generated model writes it, a field.
     */
    @JvmField
    var paymentLabelData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    /** The preview URL, as the generated model sets it (its controller hands the preview's URL in). */
    fun setSource(previewUrl: String) { this.previewUrl = previewUrl }

    /** The analytics source, under the name the generated model sets it by. */
    fun setRecommendationsStateTracker(source: Source?) { this.source = source }

    override fun bindPaymentLabel(holder: CardHolder) {
        // paymentLabelData here is this class's own field defaulting to EMPTY, so a model whose
        // label was never set skips the block.
        if (paymentLabelData.text.isNotEmpty()) {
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
        // The URL goes through imageConfig.resolveImageUrl first; the error image depends only on
        // the SQUARE type, while the placeholder also depends on contentType.
        imageView.loadImageWithOptions(imageConfig.resolveImageUrl(imageUrl)) {
            setErrorResource(
                imageConfig.getErrorRes(ContentGroup.PosterType.SQUARE),
                imageView.context,
            )
            withPlaceholder(
                imageConfig.getPlaceholderRes(ContentGroup.PosterType.SQUARE, contentType),
                imageView.context,
            )
            optionalCenterCrop()
        }
    }
}
