/*
 * Closed set of poster payloads: a sport date with badge, or a VOD provider logo.
 */
package tv.oneplusone.core.ui.components.poster

sealed interface PosterContent {

    data class Sport(
        val date: String,
        val badge: BadgeType,
    ) : PosterContent

    data class VOD(
        val providerLogo: String,
    ) : PosterContent
}
