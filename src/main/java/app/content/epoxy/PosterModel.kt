package app.content.epoxy

import android.widget.ImageView
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import player.action.PosterEvent
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import poster.PosterSizeProvider
import app.config2.setVisibleOrGone

abstract class PosterModel : AssetEpoxyModel() {

    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    private val enabled = true

    override fun loadPosterImage(imageView: ImageView) {
        imageView.loadFromUrl(imageUrl) {
            // Inside the lambda, this is the ImageRequestBuilder, so the call goes to the private
            // two-argument overload rather than recursing.
            loadPosterImage(imageView, this)
        }
    }

    override fun setPurchaseState(purchaseState: IxveTix.PurchaseState?) {
        this.purchaseState = purchaseState
    }

    override fun getPaymentLabelData(): PaymentLabelUiResponseData? = paymentLabelUiResponseData

    override fun getPurchaseState(): IxveTix.PurchaseState? = purchaseState

    /**
     * Must be assigned before getPaymentLabelData is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentLabelUiResponseData: PaymentLabelUiResponseData

    private var purchaseState: IxveTix.PurchaseState? = null

    open var posterId: String = ""

    var isLoaded = false

    private fun loadPosterImage(view: ImageView, builder: ImageRequestBuilder): ImageRequestBuilder {
        // The error image always uses the horizontal placeholder size, while the placeholder
        // itself is sized by contentType.
        val size = imageLoader.getPlaceholderSize(ContentGroup.PosterType.HORIZONTAL)
        builder.setErrorResource(size, view.context)
        val sizeV = imageLoader.getSize(contentType)
        return builder.withPlaceholder(sizeV, view.context)
    }

    override fun buildClickEvent(): PosterEvent.PosterClicked {
        return PosterEvent.PosterClicked(
            id = assetId,
            position = position,
            type = contentType,
            title = subtitle ?: "",
            imageUrl = imageUrl,
            provider = posterId,
            source = source
        )
    }

    override fun bind(holder: AssetEpoxyHolder) {
        super.bind(holder)
        updateHolderState(holder)
        // The badge shows only when spanCount is above 1: a spanCount of 3 shows a badge counting
        // 3, and 1 hides it.
        holder.badge.setVisibleOrGone(spanCount > 1)
        holder.badge.count = spanCount
        holder.label.setVisibleOrGone(false)
    }

    override fun unbind(holder: AssetEpoxyHolder) {
        super.unbind(holder)
        clearHolderState(holder)
        // Hidden again so a recycled holder does not keep this poster's badge.
        holder.badge.setVisibleOrGone(false)
    }

    override fun isEnabled(): Boolean = enabled
}
