package paddingconfig

/**
 * The horizontal spacing of the match centre's events list: a fixed value in pixels, or none.
 */
sealed class EventsPaddingConfig {
    data class FixedSpacing(val value: Float) : EventsPaddingConfig()

    data object EmptySpacing : EventsPaddingConfig()
}
