/*
 * Binds a square poster cell for the kids content area. Padding on the poster image is zeroed, and
 * the lock indicator is hidden on reset. For blocked items the lock indicator is shown in place of
 * the purchase label. The image URL is resolved from the subtitle before loading.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaSquarePosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.extention.applyErrorImage
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class KidsContentAreaSquarePosterModel : ContentAreaSquarePosterModel() {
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

        // Example: BLOCKED with foregroundEnabled false makes the lock visible and hides the
        // label; an empty label touches neither view.
        if (purchaseStateLabel.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }

    /**
     * Loads the resolved URL with the square placeholder while loading, an error image chosen by
     * content type on failure, and optional center crop.
     */
    override fun loadImage(imageView: ImageView) {
        imageView.loadFromUrl(
            imageUrl = imageResolver.resolveUrl(subtitle),
            requestOptionsConfigurator = {
                applyPlaceholder(imageResolver.getPlaceholderRes(ContentGroup.PosterType.SQUARE), imageView.context)
                applyErrorImage(imageResolver.getErrorRes(contentType), imageView.context)
                optionalCenterCrop()
            }
        )
    }
}
