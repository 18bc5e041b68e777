package app.poster2

import analytics.Source
import player.action.PosterEvent

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import images.PosterSizeProvider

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
import com.ixdezo.android_avocado.helpers.extention.loadUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android_avocado.widget.AutoWidthCardView
import com.ixdezo.android_avocado.widget.MovieProgressView

/**
 * Epoxy model for one poster tile. bind fills every view from the fields, and unbind resets each
 * view so a recycled holder shows nothing from the previous asset.
 */
abstract class AssetPosterModel : BaseEpoxyModel<AssetPosterModel.ViewHolder>() {

    companion object

    /**
     * Must be set before bind, because bindPaymentLabel reads it on every bind; an unset value
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var paymentLabelUiResponseData: PaymentLabelUiResponseData
    open val imageSizes: PosterSizeProvider = PosterSizeProvider
    lateinit var posterType: ContentGroup.PosterType
    /**
     * Read on every bind, both for the placeholder and for the click event, so it must be set
     * first.
     */
    lateinit var contentType: IxveTix.ContentType
    var assetActionsDialog: ToggleCallbackRegistry? = null
    open var badgeText: String = ""
    open var description: String = ""

    var title: String? = null
    var imageUrl: String = ""
    var catchupText: String? = null
    open var purchaseState: IxveTix.PurchaseState? = null
    var playbackInfo: Source? = null
    var progress: Int = 0

    override fun bind(holder: ViewHolder) {
        holder.bindBadge()
        holder.bindPaymentLabel()
        bindContent(holder)
        bindProgress(holder)
        bindCommon(holder)
        bindActionsState(holder)
    }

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
        // An empty badgeText hides all badge views and clears the logo drawable, so a recycled
        // holder does not keep an earlier asset's logo.
        if (badgeText.isNotEmpty()) {
            posterLogoBackground.show()
            catchupTextView.show()
            posterLogoView.show()
            posterLogoView.loadUrl(badgeText)
        } else {
            unbindPoster()
        }
    }

    open fun ViewHolder.unbindPoster() {
        posterLogoBackground.gone()
        catchupTextView.gone()
        posterLogoView.gone()
        posterLogoView.setImageDrawable(null)
    }

    open fun ViewHolder.bindPaymentLabel() {
        val paymentLabelText = paymentLabelUiResponseData.text
        // Text and colour are changed only for a non-empty label. Visibility follows the same
        // check, so an empty label hides the view instead of showing stale text.
        if (paymentLabelText.isNotEmpty()) {
            purchaseView.text = paymentLabelText
            purchaseView.setTextColor(paymentLabelUiResponseData.color)
        }
        purchaseView.setVisible(paymentLabelText.isNotEmpty())
    }

    private fun bindContent(holder: ViewHolder) {
        holder.titleView.text = title
        // The error image always uses the VERTICAL poster type, whatever posterType holds; only
        // the placeholder depends on contentType.
        holder.posterImageView.loadFromUrl(imageSizes.sizedUrl(imageUrl)) {
            holder.posterImageView.context.let { context ->
                setErrorResource(imageSizes.errorRes(ContentGroup.PosterType.VERTICAL), context)
                withPlaceholder(imageSizes.placeholderRes(contentType), context)
            }
            optionalCenterCrop()
        }
        holder.posterImageContainerView.setOnClickListener {
            // The event is posted only when assetPosterModel and the value from get() are both
            // non-null; otherwise the click does nothing.
            assetPosterModel?.get()?.postValue(
                PosterEvent.PosterClicked(
                    assetKey = assetId,
                    purchase = purchase,
                    type = contentType,
                    assetTitle = title.orEmpty(),
                    assetImage = imageUrl,
                    description = description,
                    playbackInfo = playbackInfo,
                    purchaseState = purchaseState
                )
            )
        }
        if (!isLongClickDisabled) {
            holder.posterImageContainerView.setOnLongClickListener {
                assetPosterModel?.get()?.postValue(
                    PosterEvent.PosterLongClicked(
                        assetKey = assetId,
                        analytics = playbackInfo,
                    )
                )
                // Returning true consumes the long press, so no click event follows it.
                true
            }
        }
    }

    private fun bindProgress(holder: ViewHolder) {
        // Zero hides the bar; any other value shows it, e.g. 45 shows the bar at 45%.
        holder.progressView.setVisible(progress != 0)
        holder.progressView.setProgressPercent(progress)
    }

    private fun bindActionsState(holder: ViewHolder) {
        (assetActionsDialog ?: return).addCallback(assetId) {
            updateDimming(this, holder)
        }
    }

    private fun unbindProgress(holder: ViewHolder) {
        holder.progressView.setProgressPercent(0)
        holder.progressView.setVisibleOrGone(false)
    }

    private fun unbindActionsState(holder: ViewHolder) {
        // Restores full opacity and hides the marker, because updateDimming may have set alpha to
        // 0.1 on this holder.
        holder.posterImageView.alpha = 1f
        holder.deletedFromRecommendationView.setVisibleOrGone(false)
    }

    private fun updateDimming(posterModel: AssetPosterModel, holder: ViewHolder) {
        // A missing dialog counts as not selected: full opacity and no marker.
        val isActionsSelected = posterModel.assetActionsDialog?.isSelected(posterModel.assetId) ?: false
        holder.posterImageView.alpha = if (isActionsSelected) 0.1f else 1f
        holder.deletedFromRecommendationView.setVisibleOrGone(isActionsSelected)
    }

    private fun unbindViews(holder: ViewHolder) {
        holder.titleView.text = null
        holder.posterImageView.setImageBitmap(null)
        holder.posterImageContainerView.setOnClickListener(null)
    }

    open fun ViewHolder.unbindTitle() {
        purchaseView.text = null
        purchaseView.hide()
    }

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
