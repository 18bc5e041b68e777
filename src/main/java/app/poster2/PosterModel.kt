/*
 * Binds a poster card for an Epoxy list, with its image, title, payment label and click handling.
 * bind loads the image from the sizer-resolved URL, fills in the title and label, runs bindCommon
 * and installs a click listener that posts a PosterClicked event. unbind reverses the label,
 * common and listener steps in turn. The image request takes its error drawable from contentType
 * and a square placeholder. cropCenter chooses between center crop with no padding and fit center
 * inside side padding.
 */
package app.poster2

import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.ext.hide
import app.ui.ext.setVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setHorizontalPadding
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.AutoWidthImageView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

abstract class PosterModel : BaseEpoxyModel<PosterModel.PosterHolder>() {

    /**
     * Open so that a subclass can supply a different resolver for image URLs and for error and
     * placeholder resources.
     */
    open val sizer: PosterSizeProvider = PosterSizeProvider

    open var purchaseState: IxveTix.PurchaseState? = null

    @JvmField
    @EpoxyAttribute
    var posterType: ContentGroup.PosterType? = null

    /**
     * True gives a full-bleed center crop with no padding; false fits the whole image inside dp_12
     * of padding on each side.
     */
    @EpoxyAttribute
    var cropCenter: Boolean = true

    /**
     * This is read during bind and on click.
     */
    @JvmField
    @EpoxyAttribute
    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE

    @EpoxyAttribute
    open var subtitle: String = ""

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var imageUrl: String = ""

    @JvmField
    @EpoxyAttribute
    var paymentLabel: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    override fun bind(holder: PosterHolder) {
        with(holder) {
            // The URL is passed through the sizer before loading, rather than using the raw
            // imageUrl field as it stands.
            posterImageView.loadFromUrl(sizer.resolveImageUrl(imageUrl)) {
                configurePosterImage(holder, this)
            }
            titleView.text = title
            bindPurchaseLabel(this)

            bindCommon(this)

            // The listener reads this model's fields when clicked, and unbind removes it, so a
            // recycled holder does not post events for an old model.
            posterImageContainerView.setOnClickListener {
                onPosterClick()
            }
        }
    }

    /**
     * An empty label leaves the text and color untouched and relies on setVisible(false) to hide
     * the view.
     */
    open fun bindPurchaseLabel(holder: PosterHolder) = with(holder) {
        val labelText = paymentLabel.text
        if (labelText.isNotEmpty()) {
            purchaseView.text = labelText
            purchaseView.setTextColor(paymentLabel.color)
        }
        purchaseView.setVisible(labelText.isNotEmpty())
    }

    override fun unbind(holder: PosterHolder) {
        super.unbind(holder)

        clearPurchaseLabel(holder)

        unbindCommon(holder)

        holder.posterImageContainerView.setOnClickListener(null)
    }

    /**
     * Clearing the text as well as hiding the view means a later bind with an empty label has no
     * stale text to show.
     */
    open fun clearPurchaseLabel(holder: PosterHolder) = with(holder) {
        purchaseView.text = null
        purchaseView.hide()
    }

    private fun configurePosterImage(
        holder: PosterHolder,
        builder: ImageRequestBuilder
    ) = with(builder) {
        // The error drawable depends only on contentType, while the placeholder below always uses
        // the square variant for that content type.
        setErrorResource(
            sizer.getErrorRes(contentType),
            holder.posterImageView.context
        )
        withPlaceholder(sizer.getPlaceholderRes(ContentGroup.PosterType.SQUARE, contentType), holder.posterImageView.context)

        // Padding is reset to zero on this branch too, because a recycled view may still carry
        // dp_12 from an earlier fit-center binding.
        if (cropCenter) {
            holder.posterImageView.setHorizontalPadding(0f)
            optionalCenterCrop()
        } else {
            // Without center crop, the image gets the dp_12 horizontal padding before fit center is
            // applied.
            holder.posterImageView.setHorizontalPadding(
                holder.posterImageView.context.resources.getDimension(R.dimen.dp_12)
            )

            optionalFitCenter()
        }
    }

    /**
     * Builds the event from the field values current at click time and sends it through post.
     */
    private fun onPosterClick() {
        post(
            PosterEvent.PosterClicked(
                id = assetId,
                position = position,
                type = contentType,
                provider = subtitle,
                imageUrl = imageUrl,
                title = subtitle,
                source = source,
                purchaseState = purchaseState,
            )
        )
    }

    /**
     * Each view is resolved from its id through the holder's bind delegate.
     */
    class PosterHolder : BaseEpoxyModel.EpoxyBaseHolder() {

        val posterImageContainerView: CardView by bind(R.id.posterImageContainer)

        val posterImageView: AutoWidthImageView by bind(R.id.posterImage)

        val titleView: TextView by bind(R.id.tv_title)

        val purchaseView: TextView by bind(R.id.tv_purchase_label)
    }
}
