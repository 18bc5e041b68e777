/*
 * Sealed UI events for a restricted action on an asset. Each variant exposes the asset id through
 * the overridden property. One variant also carries the requested action type.
 */
package app.asset.events

import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import event.UiEvent

sealed class ShortsActionRestrictionEvent(
    open val assetId: String,
) : UiEvent {

    data class LoginEvent(
        override val assetId: String,
        val actionsType: AssetActionsType
    ) : ShortsActionRestrictionEvent(assetId)

    data class AskPinCodeEvent(override val assetId: String) : ShortsActionRestrictionEvent(assetId)
}
