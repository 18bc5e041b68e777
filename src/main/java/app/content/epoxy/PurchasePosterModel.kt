/*
 * An asset poster model that adds a price-driven label group and a progress bar on top of the base
 * poster binding. Bind runs the base first, then shows the labels when priceText is non-empty or
 * hides them otherwise, then sets the progress bar. Before the base binds its payment label,
 * bindPaymentLabel copies a non-null paymentLabelData into the base's field. unbindPurchasePoster
 * undoes all of this for reuse, and clicks become a PosterClicked event whose provider is
 * labelText.
 */
package app.content.epoxy

import android.widget.ImageView
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.helpers.extention.loadBackground
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent.PosterClicked
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

@EpoxyModelClass
abstract class PurchasePosterModel : AssetEpoxyModel<PurchasePosterModel.Holder>() {

    override val hasPosterLabel = true

    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    /**
     * Becomes the click event's provider.
     */
    @EpoxyAttribute open var labelText = ""
    /**
     * When non-empty it shows the label group and is passed to loadBackground on the provider logo
     * view.
     */
    @EpoxyAttribute open var priceText = ""

    /**
     * The setter is exposed to JVM callers as updateRecommendationsStateTracker. The field is not
     * an EpoxyAttribute, so it has no part in diffing.
     */
    @set:JvmName("updateRecommendationsStateTracker")
    var recommendationsStateTracker: ToggleCallbackRegistry? = null

    /** The payment label as the content-area generated model writes it, a field; bound as the base's label. */
    @JvmField
    var paymentLabelData: PaymentLabelUiResponseData? = null

    override fun bindPaymentLabel(holder: CardHolder) {
        // Only a non-null value overwrites the base's field, so a null keeps what the base already
        // held. This must come before the base call so the base binds the new data.
        paymentLabelData?.let { paymentLabelUiResponseData = it }
        super.bindPaymentLabel(holder)
    }

    /**
     * The base bind runs first (poster image, payment label, selection), before the labels and the
     * progress bar.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.run {
            bindLabels()
            bindProgressBar()
        }
    }

    open fun Holder.bindLabels() {
        // An empty price hides the whole label group.
        if (priceText.isNotEmpty()) {
            providerLogoView.show()
            // These two views are nullable, and a null view is simply skipped.
            catchupTextView?.show()
            posterLogoBackground?.show()
            providerLogoView.loadBackground(priceText)
        } else {
            hideLabels()
        }
    }

    open fun Holder.hideLabels() {
        providerLogoView.gone()
        catchupTextView?.gone()
        posterLogoBackground?.gone()
        // Dropping the drawable means a hidden logo keeps no image from a previous item.
        providerLogoView.setImageDrawable(null)
    }

    private fun Holder.bindProgressBar() {
        // Shown only above one percent of progress, so a progress of 0 or 1 hides it.
        progressView.setVisibleOrGone(progress > 1)
        progressView.setProgressPercent(progress)
    }

    /**
     * Undoes bind by hiding the labels, clearing the image and hiding the progress bar, so a reused
     * holder shows nothing from this item.
     */
    open fun unbindPurchasePoster(holder: Holder) {
        // The base unbind runs before this class's own cleanup.
        super.unbind(holder)
        holder.hideLabels()
        clearImage(holder)
        holder.progressView.setVisibleOrGone(false)
    }

    /**
     * Unlike LabeledPosterModel, it passes no source, and its provider comes from labelText.
     */
    override fun createClickEvent() = PosterClicked(
        id = assetId,
        position = position,
        type = contentType,
        title = title.orEmpty(),
        imageUrl = imageUrl,
        provider = labelText,
        purchaseState = purchaseState
    )

    override fun loadPoster(imageView: ImageView) {
        imageView.loadImageWithOptions(imageUrl) { configureImage(this@PurchasePosterModel, imageView, this) }
    }

    /**
     * Same error and placeholder choice as the other poster models, but with center crop, which
     * fills the view and may cut the edges.
     */
    private fun configureImage(
        model: PurchasePosterModel,
        target: ImageView,
        options: ImageRequestBuilder
    ): ImageRequestBuilder = with(model) {
        options.setErrorResource(imageLoader.getErrorRes(ContentGroup.PosterType.HORIZONTAL), target.context)
        options.withPlaceholder(imageLoader.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType), target.context)
        options.optionalCenterCrop()
    }

    /**
     * Adds nothing to AssetEpoxyHolder. It serves as this model's holder type.
     */
    class Holder : AssetEpoxyHolder()
}
