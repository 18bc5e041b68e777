package shorts

/**
 * What a screen that shows shorts does when a short asks to open its asset, or asks for a sign-in
 * first.
 */
interface ShortsInteractionActions {
    fun openAssetDetails(assetId: String)

    fun openAssetWithLogin(assetId: String)
}
