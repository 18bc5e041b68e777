/*
 * Binds the kids variant of the horizontal poster that carries a provider logo and details. The
 * lock indicator is hidden on reset, and a provider logo is shown only when its URL is non-empty.
 * Any purchase label is swapped for the lock indicator.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels

import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.feature.contentarea.group.model.ContentAreaHorizontalPosterModel
import com.ixdezo.android_avocado.helpers.AssetHelper
import com.ixdezo.android_avocado.helpers.extention.loadLogo

@EpoxyModelClass
abstract class KidsContentAreaHorizontalPosterModel : ContentAreaHorizontalPosterModel() {
    override fun IxveTixHolder.resetTitle() {
        lockedAssetIndicatorView.setGone()
    }

    /**
     * An empty logoUrl hands off to resetPosterDetails on the same holder rather than leaving the
     * logo view as it was.
     */
    override fun ContentAreaHorizontalPosterModel.IxveTixHolderWithLogoAndDetails.bindLogo() {
        if (logoUrl.isNotEmpty()) {
            providerLogoView.setVisible()
            providerLogoView.loadLogo(logoUrl)
        } else {
            resetPosterDetails()
        }
    }

    override fun IxveTixHolder.bindPurchaseLabel() {
        val purchaseStateLabel = AssetHelper.getPurchaseStateLabel(
            purchaseView.context,
            purchaseState = purchaseState,
            productType = productType,
            daysUntilExpiration = badgeCount
        )

        if (purchaseStateLabel.isNotEmpty()) {
            // For example, BLOCKED with foregroundEnabled false shows the lock, while
            // foregroundEnabled true hides it.
            lockedAssetIndicatorView.setVisibleOrGone(
                !foregroundEnabled && purchaseState == IxveTix.PurchaseState.BLOCKED
            )
            purchaseView.setGone()
        }
    }
}
