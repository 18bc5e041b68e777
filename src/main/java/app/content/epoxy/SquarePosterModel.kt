/*
 * Square poster card: loads the resolved image URL with square error and placeholder images and a
 * fit-center request, pads the poster container evenly, and turns taps into a poster click event.
 * isEnabled is always false for this model.
 */
package app.content.epoxy

import android.widget.ImageView
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android.core.navigation.ActionEvent
import player.action.PosterEvent
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

abstract class SquarePosterModel : AssetEpoxyModel<CardHolder>() {

    open val imageConfig = PosterSizeProvider

    open var label: String = ""

    var recommendationsStateTracker: ToggleCallbackRegistry? = null

    override fun isEnabled(): Boolean = false

    /**
     * The URL goes through resolveImageUrl first, and the placeholder depends on both the square
     * shape and contentType.
     */
    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(
            url = imageConfig.resolveImageUrl(imageUrl)
        ) {
            setErrorResource(imageConfig.getErrorRes(ContentGroup.PosterType.SQUARE), imageView.context)
            withPlaceholder(imageConfig.getPlaceholderRes(ContentGroup.PosterType.SQUARE, contentType), imageView.context)
            optionalFitCenter()
        }
    }

    /**
     * The dimension is truncated to whole pixels by toInt, e.g. 12.75 gives 12 on all four sides.
     */
    override fun setupContainer(holder: CardHolder) {
        val padding = holder.posterImageContainerView.context.resources.getDimension(R.dimen.square_poster_padding).toInt()
        holder.posterImageContainerView.setPadding(padding, padding, padding, padding)
    }

    override fun bind(holder: CardHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindClick(holder)
    }

    /**
     * Clears the poster image and the click handler, so a recycled card keeps neither.
     */
    override fun unbindHolder(holder: CardHolder) {
        super.unbindHolder(holder)
        clearImage(holder)
        clearClick(holder)
    }

    /**
     * label is sent as the provider of the event, and the event has no source.
     */
    override fun createClickEvent(): ActionEvent = PosterEvent.PosterClicked(
        id = assetId,
        position = position,
        type = contentType,
        title = title.orEmpty(),
        imageUrl = imageUrl,
        provider = label,
        purchaseState = purchaseState
    )
}
