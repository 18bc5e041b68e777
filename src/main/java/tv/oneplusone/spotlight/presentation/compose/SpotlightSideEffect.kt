package tv.oneplusone.spotlight.presentation.compose

/**
 * Side effects emitted for the Spotlight
 */
sealed interface SpotlightSideEffect {

    /**
     * Redirect user to a URL
     *
     * @property url The URL to open
     */
    data class RedirectTo(val url: String) : SpotlightSideEffect
}
