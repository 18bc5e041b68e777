/*
 * An asset poster model with a poster label and a progress bar. The base model does most of the
 * binding, and this class then shows the progress bar only above one percent. Unbind clears the
 * image and hides the bar so a reused holder starts blank. Clicks become a PosterClicked event
 * built from the base's fields, and the image is loaded with fit-center scaling.
 */
package app.content.epoxy

import android.widget.ImageView
import app.ui.ext.setVisibleOrGone
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.helpers.extention.loadImageWithOptions
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.bumptech.glide.request.RequestOptions as ImageRequestBuilder
import player.action.PosterEvent.PosterClicked
import com.ixdezo.android_avocado.helpers.ImageResolverHelper as PosterSizeProvider

@EpoxyModelClass
abstract class LabeledPosterModel : AssetEpoxyModel<AssetEpoxyHolder>() {

    override val hasPosterLabel = true

    open val imageLoader: PosterSizeProvider = PosterSizeProvider

    @EpoxyAttribute open var labelText = ""

    /**
     * Not an EpoxyAttribute, so it is left out of the generated model's equality and diffing.
     */
    var recommendationsStateTracker: ToggleCallbackRegistry? = null

    /**
     * Binds no price or badge labels. Only the image and the progress bar are added on top of the
     * base binding.
     */
    override fun bind(holder: AssetEpoxyHolder) {
        super.bind(holder)
        holder.run {
            // The progress bar shows only above one percent of progress.
            progressView.setVisibleOrGone(progress > 1)
            // The percent is set even when the bar is hidden.
            progressView.setProgressPercent(progress)
        }
    }

    /**
     * Leaves no image or progress bar behind for the next item that reuses this holder.
     */
    override fun unbindHolder(holder: AssetEpoxyHolder) {
        // The base unbind runs first, then this class clears what its own bind added.
        super.unbindHolder(holder)
        clearImage(holder)
        holder.progressView.setVisibleOrGone(false)
    }

    /**
     * A null title becomes an empty string. The provider and the source come from the base model.
     */
    override fun createClickEvent() = PosterClicked(
        id = assetId,
        position = position,
        type = contentType,
        title = title.orEmpty(),
        imageUrl = imageUrl,
        provider = provider,
        source = source,
        purchaseState = purchaseState
    )

    override fun loadPoster(imageView: ImageView) {
        // The request options arrive as the lambda's receiver and are passed on as the options
        // argument.
        imageView.loadImageWithOptions(imageUrl) { configureImage(this@LabeledPosterModel, imageView, this) }
    }

    private fun configureImage(
        model: LabeledPosterModel,
        target: ImageView,
        options: ImageRequestBuilder
    ): ImageRequestBuilder = with(model) {
        options.setErrorResource(imageLoader.getErrorRes(ContentGroup.PosterType.HORIZONTAL), target.context)
        options.withPlaceholder(imageLoader.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL, contentType), target.context)
        options.optionalFitCenter()
    }
}
