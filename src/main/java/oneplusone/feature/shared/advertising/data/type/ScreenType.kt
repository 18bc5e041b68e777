package oneplusone.feature.shared.advertising.data.type

/**
 * The screens that can show an asset's ad banner; the remote config switches each on or off.
 */
enum class ScreenType {
    LIVE,
    MATCH_CENTER
}
