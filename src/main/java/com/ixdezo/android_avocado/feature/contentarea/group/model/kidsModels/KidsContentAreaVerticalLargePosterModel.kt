/*
 * Adapts the vertical poster for the kids content area: the preview title clear step hides the
 * lock indicator, and the status text step replaces a non-empty purchase label with the lock
 * indicator for blocked items.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaVerticalPosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper

@EpoxyModelClass
abstract class KidsContentAreaVerticalLargePosterModel : ContentAreaVerticalPosterModel() {
    override fun IxveTixHolder.clearPreviewTitle() {
        lockedAssetIndicatorView.setGone()
    }

    /**
     * Uses remainingDays as the days until expiration; with foregroundEnabled true the lock stays
     * hidden even when the item is blocked.
     */
    override fun IxveTixHolder.bindStatusText() {
        val purchaseStateLabel = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState = purchaseState,
            productType = productType,
            daysUntilExpiration = remainingDays
        )

        if (purchaseStateLabel.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }
}
