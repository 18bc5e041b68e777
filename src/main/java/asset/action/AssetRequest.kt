/*
 * Asset requests: open an asset, log in before an action, or update after login. Login and
 * UpdateAfterLogin take their two fields in opposite order.
 */
package asset.action

import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType

sealed class AssetRequest {
    data class OpenAsset(val assetId: String) : AssetRequest()

    data class Login(val assetId: String, val actionsType: AssetActionsType) : AssetRequest()

    data class UpdateAfterLogin(val actionsType: AssetActionsType, val assetId: String) : AssetRequest()
}
