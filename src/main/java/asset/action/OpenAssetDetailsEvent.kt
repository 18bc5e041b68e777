/*
 * A ShortsAction that carries only the id of the asset whose details are requested.
 */
package asset.action

data class OpenAssetDetailsEvent(
    val assetId: String
): ShortsAction
