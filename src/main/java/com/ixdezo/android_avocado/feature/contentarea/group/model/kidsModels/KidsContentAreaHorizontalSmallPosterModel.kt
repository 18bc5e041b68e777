/*
 * Adapts the small horizontal poster for the kids content area by hiding the lock indicator on
 * reset. When a purchase label exists, it hides the label and shows the lock for blocked items
 * instead.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaHorizontalSmallPosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper

@EpoxyModelClass
abstract class KidsContentAreaHorizontalSmallPosterModel : ContentAreaHorizontalSmallPosterModel() {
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

        // badgeCount is fed in as the days until expiration; an empty label leaves both views as
        // they were.
        if (purchaseStateLabel.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }
}
