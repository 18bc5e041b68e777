package app.content.epoxy

import android.widget.ImageView
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadBadgeBackground
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent.PosterClicked
import poster.PosterSizeProvider

@EpoxyModelClass
abstract class PurchasePosterModel : AssetEpoxyModel<PurchasePosterModel.Holder>() {

    override val showBadge = true

    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    /**
     * Must be assigned before anything reads it, because reading an unset lateinit property
     * throws.
     */
    @EpoxyAttribute override lateinit var paymentLabelUiResponseData: PaymentLabelUiResponseData

    @EpoxyAttribute override var purchaseState: IxveTix.PurchaseState? = null
    @EpoxyAttribute open var labelText = ""
    @EpoxyAttribute open var priceText = ""

    /**
     * bindBase runs first so the shared fields are set before the labels, image and element-count
     * indicator.
     */
    override fun bind(holder: Holder) {
        super.bindBase(holder)
        holder.run {
            bindLabels()
            bindPosterImage()
            bindProgressBar()
        }
    }

    /**
     * A non-empty price shows the price and badge views and draws a badge background for it on
     * posterImage. An empty price hides them all and clears that drawable.
     */
    open fun Holder.bindLabels() {
        if (priceText.isNotEmpty()) {
            posterImage.show()
            priceView?.show()
            badgeView?.show()
            posterImage.loadBadgeBackground(priceText)
        } else {
            hideLabels()
        }
    }

    /**
     * Also called from unbind, so a recycled holder starts with its labels hidden and no stale
     * badge drawable.
     */
    open fun Holder.hideLabels() {
        posterImage.gone()
        priceView?.gone()
        badgeView?.gone()
        posterImage.setImageDrawable(null)
    }

    private fun Holder.bindProgressBar() {
        // Shown only when there is more than one element, so a count of 0 or 1 hides it.
        posterContainer.setVisibleOrGone(elementsCount > 1)
        posterContainer.setElementsCount(elementsCount)
    }

    /**
     * Undoes bind by hiding the labels, clearing the image and hiding the indicator, so a reused
     * holder shows nothing from this item.
     */
    override fun unbind(holder: Holder) {
        super.unbindBase(holder)
        holder.hideLabels()
        clearPosterImage(holder)
        holder.posterContainer.setVisibleOrGone(false)
    }

    override fun buildPreview() = PosterClicked(
        assetId = id,
        position = position,
        contentType = contentType,
        title = title.orEmpty(),
        imageUrl = imageUrl,
        label = labelText,
        purchaseState = purchaseState
    )

    override fun loadPosterImage(imageView: ImageView) {
        imageView.loadImageWithOptions(imageUrl) { options -> configureImage(this, imageView, options) }
    }

    /**
     * Crops the image to fill the view, unlike LabeledPosterModel, which fits the whole image
     * inside.
     */
    private fun configureImage(
        model: PurchasePosterModel,
        target: ImageView,
        options: ImageRequestBuilder
    ): ImageRequestBuilder = with(model) {
        options.setErrorResource(imageLoader.getSpanCount(ContentGroup.PosterType.HORIZONTAL), target.context)
        options.withPlaceholder(imageLoader.getSpanRatio(contentType), target.context)
        options.optionalCenterCrop()
    }

    class Holder : AssetEpoxyHolder()
}
