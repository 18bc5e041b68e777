/*
 * Binds a square poster. The image URL is resolved from subtitle through imageResolver, sized for
 * SQUARE and fitted inside the frame. The image is inset by an even margin, and the card has a
 * purchase label and a badge. bind adds the label and badge after the parent bind, and unbind
 * clears both so a reused holder does not show the last poster's state. A tap produces a
 * PosterClicked event.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.setOverrideSize
import com.ixdezo.android_avocado.helpers.extention.setPlaceholder

@EpoxyModelClass
abstract class ContentAreaSquarePosterModel :
    PosterModel<IxveTixHolder>(),
    ImageResolverModel,
    PurchaseResolverModel<IxveTixHolder> {

    override val imageResolveEnabled: Boolean = true
    override val imageResolver = ImageResolverHelper

    override var productType: ProductType? = null

    override var assetTitle: String = ""

    override var purchaseState: IxveTix.PurchaseState? = null

    override var badgeCount: Int = -1

    /**
     * Unlike the horizontal models, this one passes subtitle through resolveImageUrl before
     * loading it.
     */
    override fun bindPosterImage(imageView: ImageView) {
        imageView.loadImage(imageResolver.resolveImageUrl(subtitle)) {
            val overrideSize = imageResolver.getOverrideSize(ContentGroup.PosterType.SQUARE)
            setOverrideSize(overrideSize, imageView.context)

            setPlaceholder(imageResolver.getPlaceholder(contentType), imageView.context)
            optionalFitCenter()
        }
    }

    /**
     * Pads all four sides with margin_medium. The value is converted from a float to an int by
     * truncation, so for example 12.75 pixels becomes 12.
     */
    override fun resetPadding(holder: IxveTixHolder) {
        val padding = holder.posterImageView.context.resources.getDimension(R.dimen.margin_medium)
        holder.posterImageView.setPadding(
            padding.toInt(),
            padding.toInt(),
            padding.toInt(),
            padding.toInt()
        )
    }

    override fun unbind(holder: IxveTixHolder) {
        super.unbind(holder)
        holder.resetTitle()
        resetBadge(holder)
    }

    override fun bind(holder: IxveTixHolder) {
        super.bind(holder)
        holder.bindPurchaseLabel()
        bindBadge(holder)
    }

    override fun IxveTixHolder.resetTitle() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Visibility follows purchaseLabelHidden on every bind. An empty label leaves the text as
     * resetTitle set it, which is null.
     */
    override fun IxveTixHolder.bindPurchaseLabel() {
        val purchaseLabel = AssetHelper.getPurchaseLabel(purchaseView.context, purchaseState, productType, badgeCount)
        if (purchaseLabel.isNotEmpty()) {
            purchaseView.text = purchaseLabel
            purchaseView.setTextColor(AssetHelper.getPurchaseLabelColor(purchaseView.context, purchaseState))
        }
        purchaseView.setVisibleOrGone(!purchaseLabelHidden)
    }

    /**
     * Declared to return ActionEvent rather than PosterClicked. It sets no source, so only the
     * small horizontal model sends one.
     */
    override fun buildClickEvent(): ActionEvent {
        return PosterActionEvent.PosterClicked(
            assetId = id,
            assetPosition = position,
            contentType = contentType,
            assetType = assetType.orEmpty(),
            assetMediaId = subtitle,
            assetTitle = assetTitle,
            purchaseState = this.purchaseState
        )
    }
}
