/*
 * Poster taps and long presses are modelled as a sealed set of ActionEvent variants, so a when
 * over PosterEvent can cover every case. Every variant keeps source as a nullable var that
 * defaults to null, so it can be assigned after the event is built.
 */
package player.action

import analytics.Source
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.content.preview.IxveTix
import com.ixdezo.android.core.navigation.ActionEvent

sealed class PosterEvent : ActionEvent {

    data class PosterClicked(
        val id: String,
        val position: Int,
        val type: IxveTix.ContentType,
        val title: String,
        val imageUrl: String,
        val provider: String,
        var source: Source? = null,
        val purchaseState: IxveTix.PurchaseState? = null,
        val assetType: Asset.AssetType? = null,
    ) : PosterEvent()

    data class PosterLongClicked(
        val id: String,
        var source: Source? = null,
    ) : PosterEvent()

    /**
     * Unlike PosterClicked, this variant requires an assetType, and its contentGroupType falls
     * back to RECOMMENDATIONS when none is given.
     */
    data class OnboardingPosterClicked(
        val cgId: String,
        val title: String,
        val provider: String,
        var source: Source? = null,
        val assetType: Asset.AssetType,
        val posterType: ContentGroup.PosterType? = null,
        val contentGroupType: ContentGroup.Type = ContentGroup.Type.RECOMMENDATIONS,
    ) : PosterEvent()

    /**
     * This variant names its target by content area id rather than by content id.
     */
    data class RedirectPosterClicked(
        val contentAreaId: String,
        val title: String,
        val provider: String,
        var source: Source? = null,
    ) : PosterEvent()
}
