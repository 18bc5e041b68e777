package shorts

/**
 * What a screen showing shorts does when a short asks to open its asset, or to sign in before
 * acting on it.
 */
interface ShortsInteractionActions {
    fun openAssetDetails(assetId: String)

    fun openAssetWithLogin(assetId: String)
}
