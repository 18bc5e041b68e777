package paddingconfig

/**
 * The match centre's spacing between its blocks and around its titles, in pixels.
 */
sealed class GeneralPaddingConfig {
    data class GeneralSpacingValues(
        val spacing: Float,
        val titlePaddingTop: Float,
        val titlePaddingBottom: Float
    ) : GeneralPaddingConfig()
}
