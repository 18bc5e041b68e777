package app.content.epoxy

import android.widget.ImageView
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.AssetEpoxyModel
import com.ixdezo.android_avocado.base.epoxy.CardHolder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setErrorResource
import com.ixdezo.android_avocado.helpers.extention.withPlaceholder
import com.ixdezo.android.core.navigation.ActionEvent
import player.action.PosterEvent
import util.PosterSizeProvider

/**
 * Square card that stays disabled and adds equal padding on all four sides of its container; the
 * error fallback is always the square-poster resource.
 */
abstract class SquarePosterModel : AssetEpoxyModel<CardHolder>() {

    open val imageConfig = PosterSizeProvider

    open var label: String = ""

    override fun isEnabled(): Boolean = false

    override fun loadPosterImage(imageView: ImageView) {
        imageView.loadFromUrl(
            url = imageConfig.toSizedUrl(imageUrl)
        ) {
            setErrorResource(imageConfig.errorResourceFor(ContentGroup.PosterType.SQUARE), imageView.context)
            withPlaceholder(imageConfig.placeholderFor(contentType), imageView.context)
            optionalFitCenter()
        }
    }

    override fun setupContainer(holder: CardHolder) {
        // getDimension returns pixels as a float and toInt truncates it, so the padding may be up
        // to one pixel smaller than the dimension.
        val padding = holder.containerView.context.resources.getDimension(2131165997).toInt()
        holder.containerView.setPadding(padding, padding, padding, padding)
    }

    override fun bind(holder: CardHolder) {
        super.bind(holder)
        bindTitle(holder)
        bindClick(holder)
    }

    override fun unbind(holder: CardHolder) {
        super.unbind(holder)
        clearImage(holder)
        clearClick(holder)
    }

    /**
     * A null title is sent as an empty string so the event never carries null.
     */
    override fun buildPreview(): ActionEvent = PosterEvent.PosterClicked(
        assetId = id,
        position = position,
        contentType = contentType,
        title = title.orEmpty(),
        imageUrl = imageUrl,
        label = label,
        purchaseStatus = purchaseState
    )
}
