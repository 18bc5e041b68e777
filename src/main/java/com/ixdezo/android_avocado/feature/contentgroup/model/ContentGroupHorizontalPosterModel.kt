/*
 * Epoxy model for one horizontal poster in a content group. loadImage fetches the poster from the
 * URL held in subtitle and sizes it for the horizontal poster type and the content type. bind
 * shows the provider logo, the purchase-state label and a page indicator. unbind hides all three,
 * so a recycled holder keeps nothing from the item it showed before. A click produces a
 * PosterClicked event built from the same fields.
 */
package com.ixdezo.android_avocado.feature.contentgroup.model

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
import com.ixdezo.android_avocado.helpers.extention.applyContentSize
import com.ixdezo.android_avocado.helpers.extention.applyPosterSize
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.loadLogo

@EpoxyModelClass
abstract class ContentGroupHorizontalPosterModel :
    PosterModel<ContentGroupHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>(),
    PurchaseResolverModel<IxveTixHolder>,
    ProviderLogoModel<ContentGroupHorizontalPosterModel.IxveTixHolderWithLogoAndDetails>,
    ImageResolverModel {

    override var purchaseState: IxveTix.PurchaseState? = null

    override var productType: ProductType? = null

    /**
     * Passed with purchaseState and productType to AssetHelper.getPurchaseStateLabel when the
     * title is bound.
     */
    override var index = -1

    var assetId: String = ""

    override var subtitle2: String = ""

    /**
     * An empty value means no logo, and bindLogo then hides the logo overlays.
     */
    override var logoUrl: String = ""

    override val imageResolverHelper: ImageResolverHelper = ImageResolverHelper

    override val hasGestureSupport = true

    /**
     * Inside the loadFromUrl builder, the horizontal poster size is applied first, then the size
     * for contentType, then optionalCenterCrop.
     */
    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(subtitle) {
            imageResolverHelper.getPosterDimension(ContentGroup.PosterType.HORIZONTAL).apply {
                applyPosterSize(this@loadFromUrl, this, imageView.context)
            }

            imageResolverHelper.getContentDimension(contentType).apply {
                applyContentSize(this@loadFromUrl, this, imageView.context)
            }
            optionalCenterCrop()
        }
    }

    /**
     * super.bind runs first, and then the logo, the purchase label and the indicator are bound in
     * that order.
     */
    override fun bind(holder: IxveTixHolderWithLogoAndDetails) {
        super.bind(holder)

        holder.bindLogo()
        holder.bindTitle()
        bindIndicator(holder)
    }

    private fun bindIndicator(holder: IxveTixHolderWithLogoAndDetails) {
        // The indicator shows only when there is more than one item: itemCount 1 hides it, and
        // itemCount 3 shows it with three items.
        holder.progressView2.setVisibleOrGone(itemCount > 1)
        holder.progressView2.setItemCount(itemCount)
    }

    override fun IxveTixHolderWithLogoAndDetails.bindLogo() {
        if (logoUrl.isNotEmpty()) {
            providerLogoView2.setVisible()
            // These views may be absent from a holder, and the ?. call skips them when they are
            // null.
            catchupTextView?.setVisible()
            posterLogoBackground?.setVisible()
            providerLogoView2.loadLogo(logoUrl)
        } else {
            hidePosterOverlays()
        }
    }

    override fun IxveTixHolder.bindTitle() {
        val purchasedState =
            AssetHelper.getPurchaseStateLabel(purchaseView2.context, purchaseState, productType, index)
        // With an empty label, purchaseView2 is left as it is, so it stays in the cleared and
        // hidden state that unbind's hideTitle leaves behind.
        if (purchasedState.isNotEmpty()) {
            // The label stays hidden while foregroundEnabled is true, even when it has text.
            purchaseView2.setVisibleOrGone(!foregroundEnabled)
            purchaseView2.text = purchasedState
            purchaseView2.setTextColor(
                AssetHelper.getPurchaseStateColor(purchaseView2.context, purchaseState)
            )
        }
    }

    /**
     * Resets each view that bind may have shown, so the next item bound to this holder starts with
     * them hidden.
     */
    override fun unbind(holder: IxveTixHolderWithLogoAndDetails) {
        super.unbind(holder)

        holder.hidePosterOverlays()
        holder.hideTitle()
        holder.progressView2.setVisibleOrGone(false)
    }

    override fun IxveTixHolderWithLogoAndDetails.hidePosterOverlays() {
        providerLogoView2.setGone()
        catchupTextView?.setGone()
        posterLogoBackground?.setGone()
        // Clears the last loaded logo so it cannot show again before a new one loads.
        providerLogoView2.setImageDrawable(null)
    }

    override fun IxveTixHolder.hideTitle() {
        purchaseView2.text = null
        purchaseView2.setGone()
    }

    /**
     * A null title is sent as an empty string, and the other fields are passed unchanged.
     */
    override fun buildClickEvent(): PosterActionEvent.PosterClicked {
        return PosterActionEvent.PosterClicked(
            label,
            position,
            contentType,
            title ?: "",
            subtitle,
            subtitle2,
            purchaseState = purchaseState
        )
    }

    /**
     * Adds nothing to IxveTixHolderWithLogo. It is the holder type named in this model's
     * generic parameters.
     */
    class IxveTixHolderWithLogoAndDetails : IxveTixHolderWithLogo()
}
