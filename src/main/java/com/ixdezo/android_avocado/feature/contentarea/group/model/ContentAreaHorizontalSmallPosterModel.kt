/*
 * Binds a smaller horizontal poster: the image is fitted inside the frame instead of cropped, and
 * the card has a purchase label and an episode counter but no provider logo. It uses
 * IxveTixHolderWithLogo directly and never touches the logo views. bind runs the parent bind, then
 * the label, then the counter. unbind clears the label and hides the counter so a reused holder
 * starts blank. Its click event also carries source.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.setOverrideSize
import com.ixdezo.android_avocado.helpers.extention.setPlaceholder

@EpoxyModelClass
abstract class ContentAreaHorizontalSmallPosterModel :
    PosterModel<IxveTixHolderWithLogo>(),
    PurchaseResolverModel<IxveTixHolder>,
    ImageResolverModel {

    override val imageResolver = ImageResolverHelper
    override val imageResolveEnabled: Boolean = true

    override var productType: ProductType? = null

    override var assetTitle: String = ""

    override var purchaseState: IxveTix.PurchaseState? = null

    override var badgeCount: Int = -1

    /**
     * Same size and placeholder as the horizontal model, but optionalFitCenter keeps the whole
     * image inside the frame without cropping it.
     */
    override fun bindPosterImage(imageView: ImageView) {
        imageView.loadImage(subtitle) {
            val overrideSize = imageResolver.getOverrideSize(ContentGroup.PosterType.HORIZONTAL)
            setOverrideSize(overrideSize, imageView.context)

            setPlaceholder(imageResolver.getPlaceholder(contentType), imageView.context)
            optionalFitCenter()
        }
    }

    override fun bind(holder: IxveTixHolderWithLogo) {
        super.bind(holder)
        holder.bindPurchaseLabel()
        // For example, itemCount 2 shows the counter with 2, and itemCount 0 or 1 hides it.
        holder.progressView.setVisibleOrGone(itemCount > 1)
        holder.progressView.setCount(itemCount)
    }

    override fun IxveTixHolder.resetTitle() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * Visibility follows purchaseLabelHidden on every bind, even when the label is empty. In that
     * case the text keeps its last value, which is null after unbind's resetTitle. Compare the
     * horizontal model, which only changes visibility when there is a label.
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
     * Passes source through, which the horizontal and square models do not.
     */
    override fun buildClickEvent(): PosterActionEvent.PosterClicked {
        return PosterActionEvent.PosterClicked(
            assetId = id,
            assetPosition = position,
            contentType = contentType,
            assetType = assetType.orEmpty(),
            assetMediaId = subtitle,
            assetTitle = assetTitle,
            purchaseState = purchaseState,
            source = source
        )
    }

    /**
     * No logo reset is needed, since this model never binds a logo.
     */
    override fun unbind(holder: IxveTixHolderWithLogo) {
        super.unbind(holder)
        holder.resetTitle()
        holder.progressView.setVisibleOrGone(false)
    }
}
