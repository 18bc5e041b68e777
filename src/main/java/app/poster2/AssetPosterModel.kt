/*
 * Fills one poster tile in an Epoxy list from the model's fields and resets it when the tile is
 * recycled. bind runs a fixed sequence: provider badge, payment label, poster image and title with
 * click handlers, progress bar, bindCommon, then selection dimming. unbind undoes each of those
 * steps, so a recycled holder keeps nothing from the previous asset. Every step reads the fields
 * directly, so they must be set before bind. Clicks become PosterEvent values sent through post,
 * and dimming follows a ToggleCallbackRegistry keyed by assetId.
 */
package app.poster2

import player.action.PosterEvent

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

import app.ui.ext.gone
import app.ui.ext.hide
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show

import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.AutoWidthCardView
import com.ixdezo.android_avocado.widget.MovieProgressView

abstract class AssetPosterModel : BaseEpoxyModel<AssetPosterModel.ViewHolder>() {

    companion object

    /**
     * Read by bindPaymentLabel on every bind; the generated model writes it as a field.
     */
    @JvmField
    var paymentLabel: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY
    /**
     * Open, so a subclass can replace the provider. imageUrl goes through its resolveImageUrl
     * before loading, and it also supplies the error and placeholder resources.
     */
    open val imageSizes: PosterSizeProvider = PosterSizeProvider
    @JvmField
    var posterType: ContentGroup.PosterType? = null
    /**
     * Read on every bind, both for the placeholder and for the click event.
     */
    @JvmField
    var contentType: IxveTix.ContentType = IxveTix.ContentType.NONE
    /**
     * When null, bindActionsState registers nothing and updateDimming treats the asset as not
     * selected.
     */
    var recommendationsStateTracker: ToggleCallbackRegistry? = null
    open var providerLogo: String = ""
    open var details: String = ""
    /**
     * When true, no long-click listener is set. Any listener from an earlier bind has already been
     * cleared by unbindViews.
     */
    var isLongClickDisabled: Boolean = false

    /**
     * A null title leaves the title view empty and is sent as an empty string in PosterClicked.
     */
    var title: String? = null
    var imageUrl: String = ""
    /**
     * Shown only while providerLogo is non-empty.
     */
    var catchupText: String? = null
    open var purchaseState: IxveTix.PurchaseState? = null
    /**
     * Passed as a percentage to the progress view, and 0 hides the bar.
     */
    var progress: Int = 0

    /**
     * The badge and payment-label steps are extension functions on the holder, so a subclass can
     * override them.
     */
    override fun bind(holder: ViewHolder) {
        holder.bindBadge()
        holder.bindPaymentLabel()
        bindContent(holder)
        bindProgress(holder)
        bindCommon(holder)
        bindActionsState(holder)
    }

    /**
     * Each step resets what the matching bind step set, so a recycled holder starts blank.
     */
    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.unbindPoster()
        holder.unbindTitle()
        unbindViews(holder)
        unbindProgress(holder)
        unbindCommon(holder)
        unbindActionsState(holder)
    }

    open fun ViewHolder.bindBadge() {
        // An empty providerLogo hides all badge views and clears the logo drawable, so a recycled
        // holder does not keep an earlier asset's logo.
        if (providerLogo.isNotEmpty()) {
            posterLogoBackground.show()
            catchupTextView.show()
            catchupTextView.text = catchupText
            posterLogoView.show()
            posterLogoView.loadFromUrl(providerLogo)
        } else {
            unbindPoster()
        }
    }

    /**
     * bindBadge reuses this for an empty logo, so the hidden state is the same whether the logo is
     * missing or the tile is unbound.
     */
    open fun ViewHolder.unbindPoster() {
        posterLogoBackground.gone()
        catchupTextView.gone()
        posterLogoView.gone()
        posterLogoView.setImageDrawable(null)
    }

    /**
     * Text and color are written only for a non-empty label. An empty label just hides the view
     * and leaves the old text, which unbindTitle clears.
     */
    open fun ViewHolder.bindPaymentLabel() {
        val paymentLabelText = paymentLabel.text
        if (paymentLabelText.isNotEmpty()) {
            purchaseView.text = paymentLabelText
            purchaseView.setTextColor(paymentLabel.color)
        }
        purchaseView.setVisible(paymentLabelText.isNotEmpty())
    }

    private fun bindContent(holder: ViewHolder) {
        holder.titleView.text = title
        // The error and placeholder resources are always resolved for the vertical poster type,
        // and the placeholder also depends on contentType.
        holder.posterImageView.loadFromUrl(imageSizes.resolveImageUrl(imageUrl)) {
            holder.posterImageView.context.let { context ->
                setErrorResource(imageSizes.getErrorRes(ContentGroup.PosterType.VERTICAL), context)
                withPlaceholder(imageSizes.getPlaceholderRes(ContentGroup.PosterType.VERTICAL, contentType), context)
            }
            optionalCenterCrop()
        }
        holder.posterImageContainerView.setOnClickListener {
            // The event is posted only while the screen's event LiveData is set and alive;
            // otherwise the click does nothing.
            post(
                PosterEvent.PosterClicked(
                    id = assetId,
                    position = position,
                    type = contentType,
                    title = title.orEmpty(),
                    imageUrl = imageUrl,
                    provider = provider,
                    source = source,
                    purchaseState = purchaseState
                )
            )
        }
        if (!isLongClickDisabled) {
            // Returning true consumes the long press.
            holder.posterImageContainerView.setOnLongClickListener {
                post(
                    PosterEvent.PosterLongClicked(
                        id = assetId,
                        source = source,
                    )
                )
                true
            }
        }
    }

    private fun bindProgress(holder: ViewHolder) {
        // For example, progress 40 shows the bar at 40 percent, and progress 0 hides it.
        holder.progressView.setVisible(progress != 0)
        holder.progressView.setProgressPercent(progress)
    }

    private fun bindActionsState(holder: ViewHolder) {
        (recommendationsStateTracker ?: return).addCallback(assetId) {
            updateDimming(this, holder)
        }
    }

    private fun unbindProgress(holder: ViewHolder) {
        holder.progressView.setProgressPercent(0)
        holder.progressView.setVisibleOrGone(false)
    }

    /**
     * Undoes any dimming, so a recycled holder is never left faded or showing the removed marker.
     */
    private fun unbindActionsState(holder: ViewHolder) {
        holder.posterImageView.alpha = 1f
        holder.deletedFromRecommendationView.setVisibleOrGone(false)
    }

    private fun updateDimming(posterModel: AssetPosterModel, holder: ViewHolder) {
        val isActionsSelected = posterModel.recommendationsStateTracker?.isSelected(posterModel.assetId) ?: false
        // For example, a selected asset is drawn at alpha 0.1 with the marker shown, and an
        // unselected one at alpha 1 with the marker hidden.
        holder.posterImageView.alpha = if (isActionsSelected) 0.1f else 1f
        holder.deletedFromRecommendationView.setVisibleOrGone(isActionsSelected)
    }

    private fun unbindViews(holder: ViewHolder) {
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        // Clearing both listeners stops a recycled holder from posting events for an asset it no
        // longer shows.
        holder.posterImageContainerView.setOnClickListener(null)
        holder.posterImageContainerView.setOnLongClickListener(null)
    }

    open fun ViewHolder.unbindTitle() {
        // Clears the payment label text and hides the label.
        purchaseView.text = null
        purchaseView.hide()
    }

    /**
     * Each view is looked up by its layout id through the base holder's bind delegate.
     */
    class ViewHolder : BaseEpoxyModel.EpoxyBaseHolder() {
        val root: ConstraintLayout by bind(R.id.rootContainer)
        val posterImageContainerView: AutoWidthCardView by bind(R.id.posterImageContainerView)
        val posterImageView: ImageView by bind(R.id.posterImageView)
        val posterLogoView: ImageView by bind(R.id.posterLogoView)
        val catchupTextView: TextView by bind(R.id.catchupTextView)
        val titleView: TextView by bind(R.id.titleView)
        val purchaseView: TextView by bind(R.id.purchaseView)
        val progressView: MovieProgressView by bind(R.id.progressView)
        val posterLogoBackground: View by bind(R.id.posterLogoBackground)
        val deletedFromRecommendationView: ImageView by bind(R.id.deletedFromRecommendationView)
    }
}
