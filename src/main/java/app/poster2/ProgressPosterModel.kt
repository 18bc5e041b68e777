/*
 * Binds a poster card that always shows a progress bar, along with the image, title, payment label
 * and click handling. bind runs the parent binding, then the content step (title, image and click
 * listener), the payment label, bindCommon and finally the progress bar. unbind hides the label,
 * clears the title, image and listener, runs unbindCommon and hides the bar. The image uses a
 * horizontal error drawable and a small horizontal placeholder, with center inside. A click posts
 * a PosterClicked event built from the model's fields.
 */
package app.poster2

import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.MovieProgressView
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

abstract class ProgressPosterModel : BaseEpoxyModel<ProgressPosterModel.ProgressPosterHolder>() {

    /**
     * Open so that a subclass can swap the resolver used for the URL and for the error and
     * placeholder resources.
     */
    open val sizer: PosterSizeProvider = PosterSizeProvider

    @JvmField
    @EpoxyAttribute
    var posterType: ContentGroup.PosterType? = null

    /**
     * This is read on bind and on click.
     */
    @JvmField
    @EpoxyAttribute
    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE

    @EpoxyAttribute
    open var purchaseState: IxveTix.PurchaseState? = null

    @EpoxyAttribute
    open var subtitle: String = ""

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var imageUrl: String = ""

    /**
     * As an Epoxy attribute, a changed progress value makes the model differ from the old one, so
     * the row is bound again.
     */
    @EpoxyAttribute
    var progress: Int = 0

    @JvmField
    @EpoxyAttribute
    var paymentLabel: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    override fun bind(holder: ProgressPosterHolder) {
        super.bind(holder)
        bindPosterContent(holder)
        bindPaymentLabel(holder)
        bindCommon(holder)
        // The bar is always shown here, even at 0, unlike the threshold in BaseIxveTixModel.
        // progress is passed through as a percent.
        holder.progressView.setVisibleOrGone(true)
        holder.progressView.setProgressPercent(progress)
    }

    override fun unbind(holder: ProgressPosterHolder) {
        super.unbind(holder)
        hidePurchaseView(holder)
        clearHolder(holder)
        unbindCommon(holder)
        holder.progressView.setVisibleOrGone(false)
    }

    private fun bindPosterContent(holder: ProgressPosterHolder) = with(holder) {
        titleView.text = title

        // The URL goes through sizer.resolveImageUrl before loading, so the sizer decides the
        // final address that is requested.
        posterImageView.loadFromUrl(sizer.resolveImageUrl(imageUrl)) {
            configureCenterInside(holder, this)
        }

        posterImageContainerView.setOnClickListener {
            onPosterClick()
        }
    }

    /**
     * An empty label leaves the text and color as they were and only hides the view with
     * setVisibleOrGone.
     */
    open fun bindPaymentLabel(holder: ProgressPosterHolder) = with(holder) {
        val labelText = paymentLabel.text
        if (labelText.isNotEmpty()) {
            purchaseView.text = labelText
            purchaseView.setTextColor(paymentLabel.color)
        }
        purchaseView.setVisibleOrGone(labelText.isNotEmpty())
    }

    /**
     * Clears the text so an earlier label cannot reappear, then hides the view with gone().
     */
    open fun hidePurchaseView(holder: ProgressPosterHolder) = with(holder) {
        purchaseView.text = null
        purchaseView.gone()
    }

    /**
     * Nulling the bitmap drops the previous poster from a recycled view before the next load.
     * Removing the listener stops clicks on an unbound holder from posting events for this model.
     */
    private fun clearHolder(holder: ProgressPosterHolder) = with(holder) {
        titleView.text = null
        posterImageView.setImageBitmap(null)
        posterImageContainerView.setOnClickListener(null)
    }

    private fun configureCenterInside(
        holder: ProgressPosterHolder,
        builder: ImageRequestBuilder
    ) = with(builder) {
        // The error drawable uses the plain horizontal type, while the placeholder uses the small
        // horizontal type.
        setErrorResource(sizer.getErrorRes(ContentGroup.PosterType.HORIZONTAL), holder.posterImageView.context)
        withPlaceholder(sizer.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL_SMALL, contentType), holder.posterImageView.context)

        // Center inside scales the image down to fit the view without cropping any of it.
        optionalCenterInside()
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
     * Unlike PosterHolder, posterImageView here is a plain ImageView, and this holder adds
     * progressView for the progress bar.
     */
    class ProgressPosterHolder : BaseEpoxyModel.EpoxyBaseHolder() {

        val posterImageContainerView: CardView by bind(R.id.posterImageContainer)

        val posterImageView: ImageView by bind(R.id.posterImage)

        val titleView: TextView by bind(R.id.tv_title)

        val purchaseView: TextView by bind(R.id.tv_purchase_label)

        val progressView: MovieProgressView by bind(R.id.progressView)
    }
}
