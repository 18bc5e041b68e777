/*
 * An Epoxy model that sizes a poster card to fit its poster type. Each bind first works out an
 * aspect ratio, an optional fixed width and purchase-info visibility from posterType and stores
 * them in private fields. Only then does it pass the element count, the ratio and the width to the
 * auto-width card and show or hide the purchase-info text. The private fields are rewritten from
 * posterType on every bind, except that only the CIRCLE branch writes fixedWidth.
 */
package app.content.epoxy

import android.widget.TextView
import app.content.span.ContentGroupSpanConfig
import com.ixdezo.android.core.extensions.dpToPx
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.widget.AutoWidthCardView

@EpoxyModelClass
abstract class PosterShapeModel : EpoxyModelWithHolder<PosterShapeModel.Holder>() {

    /** How many posters the row shows at once; the card's width follows it. */
    @EpoxyAttribute
    var elementAmount: Float = 3.0f

    /**
     * A null value takes every else branch, giving a 2:3 ratio, center crop and visible purchase
     * info.
     */
    @EpoxyAttribute
    var posterType: ContentGroup.PosterType? = null

    /**
     * A width:height ratio string handed to the card.
     */
    private var aspectRatioText: String = "2:3"

    /**
     * Set only by the CIRCLE branch, to 160dp converted to pixels. Null passes no fixed width.
     */
    private var fixedWidth: Float? = null

    private var cropToFill: Boolean = true

    private var purchaseInfoVisible: Boolean = true

    /**
     * Reading this before Epoxy sets it throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var config: ContentGroupSpanConfig

    override fun bind(holder: Holder) {
        holder.apply {
            // Must run first, because it sets the ratio, width and visibility that the next two
            // lines read.
            applyPosterType()
            posterImageContainerView.enableAutoWidth(elementAmount, aspectRatioText, fixedWidth)
            purchaseInfo.setVisibleOrGone(purchaseInfoVisible)
        }
    }

    private fun applyPosterType() {
        // For example, HORIZONTAL_SMALL gives 16:9 with no fixed width, no center crop and visible
        // purchase info.
        when (posterType) {
            ContentGroup.PosterType.SQUARE -> {
                aspectRatioText = "1:1"
            }
            ContentGroup.PosterType.HORIZONTAL -> {
                aspectRatioText = "16:9"
            }
            ContentGroup.PosterType.HORIZONTAL_SMALL -> {
                aspectRatioText = "16:9"
            }
            ContentGroup.PosterType.VERTICAL_LARGE -> {
                aspectRatioText = "2:3"
            }
            ContentGroup.PosterType.CIRCLE -> {
                aspectRatioText = "1:1"
                fixedWidth = 160.dpToPx().toFloat()
            }
            ContentGroup.PosterType.PLAYLIST_ITEM -> {
                aspectRatioText = "16:9"
            }
            else -> {
                aspectRatioText = "2:3"
            }
        }
        cropToFill = usesCenterCrop()
        purchaseInfoVisible = shouldShowPurchaseInfo()
    }

    /**
     * Open so a subclass can change visibility per type. applyPosterType reads it on each bind.
     */
    open fun shouldShowPurchaseInfo(): Boolean = when (posterType) {
        ContentGroup.PosterType.SQUARE -> false
        ContentGroup.PosterType.HORIZONTAL -> true
        ContentGroup.PosterType.HORIZONTAL_SMALL -> true
        ContentGroup.PosterType.VERTICAL_LARGE -> true
        ContentGroup.PosterType.CIRCLE -> false
        ContentGroup.PosterType.PLAYLIST_ITEM -> false
        else -> true
    }

    /**
     * Open for subclasses. Only applyPosterType reads it, and it stores the result in cropToFill.
     */
    open fun usesCenterCrop(): Boolean = when (posterType) {
        ContentGroup.PosterType.SQUARE -> false
        ContentGroup.PosterType.HORIZONTAL -> true
        ContentGroup.PosterType.HORIZONTAL_SMALL -> false
        ContentGroup.PosterType.VERTICAL_LARGE -> true
        ContentGroup.PosterType.CIRCLE -> false
        ContentGroup.PosterType.PLAYLIST_ITEM -> false
        else -> true
    }

    /**
     * Holds the auto-width card container and the purchase-info text, both bound by id.
     */
    class Holder : BaseEpoxyHolder() {
        val posterImageContainerView: AutoWidthCardView by bindView(R.id.assetPosterImageContainer)
        val purchaseInfo: TextView by bindView(R.id.purchase_info)
    }

    companion object
}
