package app.content.epoxy

import android.widget.ImageView
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent.PosterClicked
import poster.PosterSizeProvider

@EpoxyModelClass
abstract class LabeledPosterModel : AssetEpoxyModel<AssetEpoxyHolder>() {

    override val showBadge = true

    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    @EpoxyAttribute override var purchaseState: IxveTix.PurchaseState? = null

    /**
     * Must be set before anything reads it, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute override lateinit var paymentLabelUiResponseData: PaymentLabelUiResponseData

    @EpoxyAttribute open var labelText = ""

    /**
     * Binds no price or badge labels. Only the image and the element-count indicator are added on
     * top of the base binding.
     */
    override fun bind(holder: AssetEpoxyHolder) {
        super.bindBase(holder)
        holder.run {
            bindPosterImage()
            // The indicator shows only when there are at least two elements.
            posterContainer.setVisibleOrGone(elementsCount > 1)
            posterContainer.setElementsCount(elementsCount)
        }
    }

    /**
     * Leaves no image or indicator behind for the next item that reuses this holder.
     */
    override fun unbind(holder: AssetEpoxyHolder) {
        super.unbindBase(holder)
        clearPosterImage(holder)
        holder.posterContainer.setVisibleOrGone(false)
    }

    /**
     * Carries the analytics source along with the label and purchase state.
     */
    override fun buildPreview() = PosterClicked(
        assetId = id,
        position = position,
        contentType = contentType,
        title = title.orEmpty(),
        imageUrl = imageUrl,
        label = labelText,
        analyticsSource = source,
        purchaseState = purchaseState
    )

    override fun loadPosterImage(imageView: ImageView) {
        imageView.loadImageWithOptions(imageUrl) { options -> configureImage(this, imageView, options) }
    }

    /**
     * Fits the whole image inside the view instead of cropping it.
     */
    private fun configureImage(
        model: LabeledPosterModel,
        target: ImageView,
        options: ImageRequestBuilder
    ): ImageRequestBuilder = with(model) {
        options.setErrorResource(imageLoader.getSpanCount(ContentGroup.PosterType.HORIZONTAL), target.context)
        options.withPlaceholder(imageLoader.getSpanRatio(contentType), target.context)
        options.optionalFitCenter()
    }
}
