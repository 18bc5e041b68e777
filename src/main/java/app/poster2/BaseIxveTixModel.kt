/*
 * Builds a horizontal asset poster on top of AssetEpoxyModel, with an optional provider badge and
 * a watch progress bar. bind runs the parent binding first, then the badge, asset info and
 * progress steps. unbind undoes each of these, so a recycled holder keeps nothing from its
 * previous asset. The poster image loads from imageUrl with the horizontal error and placeholder
 * resources and center crop. A click is reported as a PosterClicked event built from the same
 * model fields.
 */
package app.poster2

import android.widget.ImageView
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.helpers.extention.loadBackground
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent
import analytics.Source
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

abstract class BaseIxveTixModel : AssetEpoxyModel<BaseIxveTixModel.BaseIxveTixHolder>() {

    /**
     * An empty string means no badge; any other value is handed to loadBackground on the provider
     * logo view.
     */
    open var badgeText: String = ""
    val posterLabel: String = ""
    var recommendationsStateTracker: Source? = null
    override val hasPosterLabel: Boolean = true
    open val sizer: PosterSizeProvider = PosterSizeProvider

    override fun loadPoster(imageView: ImageView) {
        imageView.loadFromUrl(imageUrl) {
            configurePosterImage(imageView, this)
        }
    }

    /**
     * A null subtitle or title is sent as an empty string, so the event never carries null for
     * either field.
     */
    override fun createClickEvent(): PosterEvent.PosterClicked {
        return PosterEvent.PosterClicked(
            id = assetId,
            position = position,
            type = contentType,
            provider = subtitle ?: "",
            imageUrl = imageUrl,
            title = title.orEmpty(),
            purchaseState = purchaseState
        )
    }

    override fun bind(holder: BaseIxveTixHolder) {
        super.bind(holder)
        bindBadge(holder)
        bindAssetInfo(holder)
        bindPosition(holder)
    }

    /**
     * Both branches set every badge view, so a holder recycled from a badged poster loses its
     * badge when this asset has none.
     */
    open fun bindBadge(holder: BaseIxveTixHolder) {
        if (badgeText.isNotEmpty()) {
            holder.providerLogoView.show()
            holder.catchupTextView?.show()
            holder.posterLogoBackground?.show()
            holder.providerLogoView.loadBackground(badgeText)
        } else {
            clearViews(holder)
        }
    }

    open fun clearViews(holder: BaseIxveTixHolder) {
        holder.providerLogoView.gone()
        holder.catchupTextView?.gone()
        holder.posterLogoBackground?.gone()
        // Removing the drawable as well as hiding the view means a later show() cannot reveal the
        // previous provider's image.
        holder.providerLogoView.setImageDrawable(null)
    }

    override fun unbind(holder: BaseIxveTixHolder) {
        super.unbind(holder)
        clearViews(holder)
        unbindAssetInfo(holder)
        // Reset here too, because bind decides visibility again from progress each time.
        holder.progressView.setVisibleOrGone(false)
    }

    private fun bindPosition(holder: BaseIxveTixHolder) {
        // The bar appears only above 1, so progress 0 or 1 hides it and 2 shows it; the percent is
        // written either way.
        holder.progressView.setVisibleOrGone(progress > 1)
        holder.progressView.setProgressPercent(progress)
    }

    private fun configurePosterImage(
        imageView: ImageView,
        builder: ImageRequestBuilder
    ) = with(builder) {
        // The poster type is fixed here, so the error and placeholder drawables are always the
        // horizontal ones, whatever the asset is.
        val posterType = ContentGroup.PosterType.HORIZONTAL

        setErrorResource(sizer.getErrorRes(posterType), imageView.context)
        withPlaceholder(sizer.getPlaceholderRes(posterType, contentType), imageView.context)

        optionalCenterCrop()
    }

    class BaseIxveTixHolder : AssetEpoxyHolder()
}
