/*
 * Binds a circular poster cell for the kids content area on top of the square poster model,
 * changing how the image is framed and how purchase state is shown. Live channel images get
 * margins and are loaded with a result callback, so the margins can be dropped when loading fails.
 * Poster padding is zeroed. Whenever a purchase label exists, the lock indicator is shown in its
 * place.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaSquarePosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.extention.applyErrorImage
import com.ixdezo.android_avocado.helpers.extention.loadFromUrlWithResult
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp

@EpoxyModelClass
abstract class KidsContentAreaCirclePosterModel : ContentAreaSquarePosterModel() {
    /**
     * Unlike the square kids variant, no placeholder or center crop is applied here, only an error
     * image chosen by content type.
     */
    override fun loadImage(imageView: ImageView) {
        // Live channel logos get extra margins, which are removed again if loading fails
        if (contentType == IxveTix.ContentType.LIVE_CHANNEL) {
            imageView.setMarginsDp(
                left = DEFAULT_MARGIN_PADDING,
                top = 32,
                right = DEFAULT_MARGIN_PADDING,
                bottom = 32
            )
        } else {
            // Non-live items get zero margins so that a recycled view that last showed a live
            // channel does not keep the 24/32 dp inset.
            imageView.setMarginsDp(0, 0, 0, 0)
        }
        imageView.loadFromUrlWithResult(
            imageResolver.resolveUrl(subtitle),
            requestOptionsConfigurator = {
                applyErrorImage(imageResolver.getErrorRes(contentType), imageView.context)
            },
            onLoadSuccess = { view, isSuccess ->
                if (!isSuccess && contentType == IxveTix.ContentType.LIVE_CHANNEL) {
                    view.setMarginsDp(0, 0, 0, 0)
                }
            }
        )
    }

    override fun resetPadding(holder: IxveTixHolder) = holder.posterImageView.setPadding(0, 0, 0, 0)

    override fun IxveTixHolder.resetTitle() {
        lockedAssetIndicatorView.setGone()
    }

    override fun IxveTixHolder.bindPurchaseLabel() {
        val purchaseStateLabel = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState = purchaseState,
            productType = productType,
            daysUntilExpiration = badgeCount
        )

        if (purchaseStateLabel.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }

    companion object {
        /**
         * Left and right inset in dp for live channel images; the top and bottom inset is fixed at
         * 32.
         */
        private const val DEFAULT_MARGIN_PADDING = 24
    }
}
