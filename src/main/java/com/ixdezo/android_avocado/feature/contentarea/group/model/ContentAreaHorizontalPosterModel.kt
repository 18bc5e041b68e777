/*
 * Binds a horizontal poster card in an Epoxy list: a cropped poster image, a provider logo with
 * its optional catch-up text and background, a purchase label, and an episode count. bind first
 * runs the parent bind and then adds the logo, purchase label and count in that order. unbind
 * undoes each of these on the same holder, because Epoxy reuses holders and a view left visible
 * would otherwise show up on the next poster. A tap becomes a PosterClicked event built from the
 * model's current fields.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.domain.model.menu.service.ProductType
import com.ixdezo.android_avocado.base.content.ImageResolverModel
import com.ixdezo.android_avocado.base.content.ProviderLogoModel
import com.ixdezo.android_avocado.base.content.PurchaseResolverModel
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolderWithLogo
import com.ixdezo.android_avocado.base.epoxy.PosterModel
import com.ixdezo.android_avocado.base.event.PosterActionEvent
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.ImageResolverHelper
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.loadLogo
import com.ixdezo.android_avocado.helpers.extention.setOverrideSize
import com.ixdezo.android_avocado.helpers.extention.setPlaceholder

@EpoxyModelClass
abstract class ContentAreaHorizontalPosterModel :
    PosterModel<ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>(),
    PurchaseResolverModel<IxveTixHolder>,
    ProviderLogoModel<ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>,
    ImageResolverModel {

    var sourceTag: String = ""

    override val imageResolver = ImageResolverHelper

    override var productType: ProductType? = null

    override var assetTitle: String = ""

    override var logoUrl: String = ""

    override var purchaseState: IxveTix.PurchaseState? = null

    /**
     * Stays -1 unless the caller sets it, and is passed unchanged to AssetHelper.getPurchaseLabel.
     */
    override var badgeCount: Int = -1

    override val imageResolveEnabled: Boolean = true

    /**
     * The counter shows only when itemCount is above 1. For example, itemCount 1 hides it and
     * itemCount 3 shows 3. setCount runs in both cases, so a hidden counter still holds the latest
     * value.
     */
    private fun IxveTixHolderWithLogoAndDetails.bindEpisodeCount() {
        progressView.setVisibleOrGone(itemCount > 1)
        progressView.setCount(itemCount)
    }

    /**
     * subtitle goes straight to loadImage without passing through imageResolver.resolveImageUrl,
     * which the square model uses. The image is sized for the HORIZONTAL poster type and
     * center-cropped to fill the frame.
     */
    override fun bindPosterImage(imageView: ImageView) {
        imageView.loadImage(subtitle) {
            val overrideSize = imageResolver.getOverrideSize(ContentGroup.PosterType.HORIZONTAL)
            setOverrideSize(overrideSize, imageView.context)

            setPlaceholder(imageResolver.getPlaceholder(contentType), imageView.context)
            optionalCenterCrop()
        }
    }

    override fun bind(holder: IxveTixHolderWithLogoAndDetails) {
        super.bind(holder)
        holder.bindLogo()
        holder.bindPurchaseLabel()
        holder.bindEpisodeCount()
    }

    /**
     * catchupTextView and posterLogoBackground are nullable, so these calls do nothing when the
     * layout lacks those views. Setting the drawable to null keeps the previous poster's logo from
     * showing in a reused holder.
     */
    override fun IxveTixHolderWithLogoAndDetails.resetPosterDetails() {
        providerLogoView.setGone()
        catchupTextView?.setGone()
        posterLogoBackground?.setGone()
        providerLogoView.setImageDrawable(null)
    }

    /**
     * Clears the text and the visibility together, since bindPurchaseLabel writes neither when the
     * label is empty.
     */
    override fun IxveTixHolder.resetTitle() {
        purchaseView.text = null
        purchaseView.setGone()
    }

    /**
     * An empty logoUrl goes through the same path as unbind, so the card ends up with no logo
     * views instead of empty ones.
     */
    override fun IxveTixHolderWithLogoAndDetails.bindLogo() {
        if (logoUrl.isNotEmpty()) {
            providerLogoView.setVisible()
            catchupTextView?.setVisible()
            posterLogoBackground?.setVisible()
            providerLogoView.loadLogo(logoUrl)
        } else {
            resetPosterDetails()
        }
    }

    override fun IxveTixHolder.bindPurchaseLabel() {
        val purchaseLabel = AssetHelper.getPurchaseLabel(purchaseView.context, purchaseState, productType, badgeCount)
        // Visibility is only updated when there is a label to show
        if (purchaseLabel.isNotEmpty()) {
            purchaseView.setVisibleOrGone(!purchaseLabelHidden)
            purchaseView.text = purchaseLabel
            purchaseView.setTextColor(AssetHelper.getPurchaseLabelColor(purchaseView.context, purchaseState))
        }
    }

    /**
     * Sets no source field, unlike the small horizontal model. subtitle is sent as the media id.
     */
    override fun buildClickEvent(): PosterActionEvent.PosterClicked {
        return PosterActionEvent.PosterClicked(
            assetId = id,
            assetPosition = position,
            contentType = contentType,
            assetType = assetType.orEmpty(),
            assetMediaId = subtitle,
            assetTitle = assetTitle,
            purchaseState = purchaseState
        )
    }

    /**
     * The counter is hidden here, but its count is not reset. The next bindEpisodeCount overwrites
     * it.
     */
    override fun unbind(holder: IxveTixHolderWithLogoAndDetails) {
        super.unbind(holder)
        holder.resetPosterDetails()
        holder.resetTitle()
        holder.progressView.setVisibleOrGone(false)
    }

    /**
     * Adds no members. It exists as a distinct holder type for this model's generic parameters.
     */
    class IxveTixHolderWithLogoAndDetails : IxveTixHolderWithLogo()
}
