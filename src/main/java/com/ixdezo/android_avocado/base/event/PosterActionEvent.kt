/*
 * Models poster taps as navigation action events, one data class per poster kind, each carrying a
 * title, a provider and an optional analytics source.
 */
package com.ixdezo.android_avocado.base.event

import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android_avocado.analytics.model.Source

/**
 * Being sealed, all subtypes are declared here, so a when over it can be exhaustive without an
 * else branch.
 */
sealed class PosterActionEvent : ActionEvent {

    data class PosterClicked(
        val id: String,
        val position: Int,
        val type: IxveTix.ContentType,
        val title: String,
        val imageUrl: String,
        val provider: String,
        var source: Source? = null,
        val purchaseState: IxveTix.PurchaseState? = null,
        val assetType: Asset.AssetType? = null
    ) : PosterActionEvent()

    data class RedirectPosterClicked(
        val contentAreaId: String,
        val title: String,
        val provider: String,
        var source: Source? = null,
    ) : PosterActionEvent()

    data class OnboardingPosterClicked(
        val cgId: String,
        val title: String,
        val provider: String,
        var source: Source? = null,
        val assetType: Asset.AssetType,
        val posterType: ContentGroup.PosterType? = null
    ) : PosterActionEvent()
}
