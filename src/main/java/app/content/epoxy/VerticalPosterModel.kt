/*
 * Vertical poster card: loads the resolved image with vertical error and placeholder images, shows
 * the secondaryLabel image badge when it is set, and turns taps into a logged poster click event.
 * When recommendationsStateTracker is set, bind registers a callback for assetId. The callback
 * dims the poster and shows the selection overlay when that id is selected, and unbindHolder
 * resets the overlay.
 */
package app.content.epoxy

import android.widget.ImageView
import android.widget.TextView
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import logging.Logger
import player.action.PosterEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

/**
 * Vertical card that can show a secondary-label image badge and a selection overlay driven by
 * recommendationsStateTracker.
 */
abstract class VerticalPosterModel : AssetEpoxyModel<VerticalPosterModel.VerticalPosterHolder>() {

    /**
     * Fixed at true, so isEnabled always reports true.
     */
    private val enabled: Boolean = true
    open val imageConfig = PosterSizeProvider

    /**
     * Sent as the provider of the click event.
     */
    open var label: String = ""

    open var secondaryLabel: String = ""

    /**
     * The payment label as the generated model writes it, a field.
     */
    @JvmField
    var paymentLabelData: PaymentLabelUiResponseData = PaymentLabelUiResponseData.EMPTY

    var recommendationsStateTracker: ToggleCallbackRegistry? = null

    override fun isEnabled(): Boolean = enabled

    /**
     * Same loading steps as the square card, but with the vertical error and placeholder images.
     */
    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(
            url = imageConfig.resolveImageUrl(imageUrl)
        ) {
            setErrorResource(imageConfig.getErrorRes(ContentGroup.PosterType.VERTICAL), imageView.context)
            withPlaceholder(imageConfig.getPlaceholderRes(ContentGroup.PosterType.VERTICAL, contentType), imageView.context)
            optionalFitCenter()
        }
    }

    /**
     * The badge is bound before the title, click and common views, and the overlay callback is
     * registered last.
     */
    override fun bind(holder: VerticalPosterHolder) {
        super.bind(holder)

        bindSecondaryLabel(holder)
        bindTitle(holder)
        bindClick(holder)
        bindCommon(holder)

        setupActionsCallback(holder)
    }

    /**
     * Hides the logo, the catchup text and the logo background, then drops the logo image; the
     * last two views are optional in the holder, so a missing one is skipped.
     */
    open fun resetHolderViews(holder: VerticalPosterHolder) {
        holder.providerLogoView.gone()
        holder.catchupTextView?.gone()
        holder.posterLogoBackground?.gone()
        holder.providerLogoView.setImageDrawable(null)
    }

    /**
     * The badge is reset through resetHolderViews, so a subclass override of it also runs on
     * unbind.
     */
    override fun unbindHolder(holder: VerticalPosterHolder) {
        super.unbindHolder(holder)
        resetHolderViews(holder)
        clearImage(holder)
        holder.emptyView.text = null
        clearClick(holder)
        // The overlay is only changed through recommendationsStateTracker, so without them there is nothing to
        // undo.
        if (recommendationsStateTracker != null) {
            resetOverlay(holder)
        }
    }

    private fun setupActionsCallback(holder: VerticalPosterHolder) {
        // bind only registers the callback; the overlay is not refreshed until recommendationsStateTracker
        // invokes it for this id.
        recommendationsStateTracker?.addCallback(assetId) {
            // The lambda keeps this holder, so each refresh writes to the views that were bound
            // when it was registered.
            refreshOverlay(holder)
        }
    }

    /**
     * Restores full opacity and hides the overlay, which is the same state refreshOverlay gives an
     * unselected card.
     */
    private fun resetOverlay(holder: VerticalPosterHolder) {
        holder.posterImageContainerView.alpha = 1f
        holder.selectionOverlayView.setVisibleOrGone(false)
    }

    private fun refreshOverlay(
        holder: VerticalPosterHolder
    ) {
        // A missing recommendationsStateTracker counts as not selected.
        val isSelected = recommendationsStateTracker?.isSelected(assetId) == true

        // Selected cards drop to 10 percent opacity under the visible overlay; unselected cards
        // stay fully opaque.
        holder.posterImageContainerView.alpha = if (isSelected) {
            0.1f
        } else {
            1f
        }

        holder.selectionOverlayView.setVisibleOrGone(isSelected)
    }

    /**
     * Unlike the square card, source is passed along, and each event is logged before it is
     * returned.
     */
    override fun createClickEvent(): PosterEvent.PosterClicked {
        val posterClicked = PosterEvent.PosterClicked(
            id = assetId,
            position = position,
            type = contentType,
            imageUrl = imageUrl,
            title = title.orEmpty(),
            provider = label,
            purchaseState = purchaseState,
            source = source
        )
        Logger.log("posterClicker: $posterClicked")
        return posterClicked
    }

    /**
     * secondaryLabel is loaded as an image URL into the provider logo view; an empty value hides the badge
     * views instead.
     */
    open fun bindSecondaryLabel(holder: VerticalPosterHolder) {
        if (secondaryLabel.isNotEmpty()) {
            holder.providerLogoView.show()
            holder.catchupTextView?.show()
            holder.posterLogoBackground?.show()
            // The badge views are shown before the logo image load is started.
            holder.providerLogoView.loadFromUrl(secondaryLabel)
        } else {
            resetHolderViews(holder)
        }
    }

    /**
     * Adds the empty text view, looked up by its id, to the base holder views.
     */
    class VerticalPosterHolder : AssetEpoxyHolder() {
        val emptyView: TextView by bind(R.id.emptyView)
    }
}
