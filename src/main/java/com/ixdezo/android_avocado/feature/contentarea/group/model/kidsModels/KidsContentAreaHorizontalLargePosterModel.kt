/*
 * Binds a horizontal poster cell for the kids content area, built on the small horizontal poster
 * model. The image loads with the horizontal placeholder, an error image picked by content type
 * and optional center crop. Purchase state is shown through the lock indicator instead of the
 * purchase label.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import android.widget.ImageView
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaHorizontalSmallPosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.extention.applyErrorImage
import com.ixdezo.android_avocado.helpers.extention.applyPlaceholder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

@EpoxyModelClass
abstract class KidsContentAreaHorizontalLargePosterModel : ContentAreaHorizontalSmallPosterModel() {
    override fun loadImage(imageView: ImageView) {
        // The subtitle is passed straight through as the URL here, without the
        // imageResolver.resolveUrl step that the square and circle kids models use.
        imageView.loadFromUrl(
            imageUrl = subtitle,
            requestOptionsConfigurator = {
                applyPlaceholder(imageResolver.getPlaceholderRes(ContentGroup.PosterType.HORIZONTAL), imageView.context)
                applyErrorImage(imageResolver.getErrorRes(contentType), imageView.context)
                optionalCenterCrop()
            }
        )
    }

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

        // An empty label leaves both views untouched; otherwise the label view is hidden, and the
        // lock shows only for blocked items with foreground disabled.
        if (purchaseStateLabel.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }
}
