package app.content.epoxy

import android.widget.ImageView
import android.widget.TextView
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.content.preview.PaymentLabelUiResponseData
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.setImageUrl
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import logging.Logger
import player.action.PosterEvent
import util.PosterSizeProvider

/**
 * Vertical card that can show a secondary-label image badge and a selection overlay driven by
 * toggleCallbacks.
 */
abstract class VerticalPosterModel : AssetEpoxyModel<VerticalPosterModel.VerticalPosterHolder>() {

    private val enabled: Boolean = true
    open val imageConfig = PosterSizeProvider

    open var label: String = ""

    open var secondaryLabel: String = ""

    override var purchaseState: IxveTix.PurchaseState? = null

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    override lateinit var paymentLabelUiResponseData: PaymentLabelUiResponseData

    override fun isEnabled(): Boolean = enabled

    override fun loadPosterImage(imageView: ImageView) {
        imageView.loadFromUrl(
            url = imageConfig.toSizedUrl(imageUrl)
        ) {
            setErrorResource(imageConfig.errorResourceFor(ContentGroup.PosterType.VERTICAL), imageView.context)
            withPlaceholder(imageConfig.placeholderFor(contentType), imageView.context)
            optionalFitCenter()
        }
    }

    override fun bind(holder: VerticalPosterHolder) {
        super.bind(holder)

        bindSecondaryLabel(holder)
        bindTitle(holder)
        bindClick(holder)
        bindActions(holder)

        setupActionsCallback(holder)
    }

    /**
     * Clearing the drawable keeps a recycled holder from briefly showing the previous item's badge
     * image.
     */
    open fun resetHolderViews(holder: VerticalPosterHolder) {
        holder.posterImage.gone()
        holder.badgeView?.gone()
        holder.badgeBackground?.gone()
        holder.posterImage.setImageDrawable(null)
    }

    override fun unbind(holder: VerticalPosterHolder) {
        super.unbind(holder)
        resetHolderViews(holder)
        clearImage(holder)
        holder.emptyView.text = null
        clearClick(holder)
        // The overlay is only changed through toggleCallbacks, so without them there is nothing to
        // undo.
        if (toggleCallbacks != null) {
            resetOverlay(holder)
        }
    }

    private fun setupActionsCallback(holder: VerticalPosterHolder) {
        // bind only registers the callback; the overlay is not refreshed until toggleCallbacks
        // invokes it for this id.
        toggleCallbacks?.addCallback(id) {
            refreshOverlay(holder)
        }
    }

    private fun resetOverlay(holder: VerticalPosterHolder) {
        holder.containerView.alpha = 1f
        holder.overlay.setVisibleOrGone(false)
    }

    private fun refreshOverlay(
        holder: VerticalPosterHolder
    ) {
        // A missing toggleCallbacks counts as not selected.
        val isSelected = toggleCallbacks?.isSelected(id) == true

        // A selected card is dimmed to 10% opacity with the overlay on top; an unselected one is
        // fully opaque.
        holder.containerView.alpha = if (isSelected) {
            0.1f
        } else {
            1f
        }

        holder.overlay.setVisibleOrGone(isSelected)
    }

    override fun buildPreview(): PosterEvent.PosterClicked {
        val posterClicked = PosterEvent.PosterClicked(
            assetId = id,
            position = position,
            contentType = contentType,
            imageUrl = imageUrl,
            title = title.orEmpty(),
            label = label,
            purchaseStatus = purchaseState,
            labelArg = source
        )
        Logger.log("posterClicker: $posterClicked")
        return posterClicked
    }

    /**
     * secondaryLabel is loaded as an image URL into posterImage; an empty value hides the badge
     * views instead.
     */
    open fun bindSecondaryLabel(holder: VerticalPosterHolder) {
        if (secondaryLabel.isNotEmpty()) {
            holder.posterImage.show()
            holder.badgeView?.show()
            holder.badgeBackground?.show()
            holder.posterImage.setImageUrl(secondaryLabel)
        } else {
            resetHolderViews(holder)
        }
    }

    class VerticalPosterHolder : AssetEpoxyHolder() {
        val emptyView: TextView by bind(R.id.emptyView)
    }
}
