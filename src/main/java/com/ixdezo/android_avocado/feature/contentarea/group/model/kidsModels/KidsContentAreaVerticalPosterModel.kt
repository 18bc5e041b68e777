/*
 * Kids version of the vertical poster: clearing the preview title hides the lock indicator. When a
 * label exists, binding status text hides the purchase label and shows the lock only for blocked
 * items.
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
abstract class KidsContentAreaVerticalPosterModel : ContentAreaVerticalPosterModel() {
    override fun IxveTixHolder.clearPreviewTitle() {
        lockedAssetIndicatorView.setGone()
    }

    override fun IxveTixHolder.bindStatusText() {
        val purchaseStateLabel = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState = purchaseState,
            productType = productType,
            daysUntilExpiration = remainingDays
        )

        // An empty label from getPurchaseStateLabel leaves both the lock and the label view as
        // they were.
        if (purchaseStateLabel.isNotEmpty()) {
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }
}
