package app.feature.toggle

import f9.c_2

/**
 * Compose stays disabled unless the flag is explicitly set true.
 */
data class FeatureToggle(
    @c_2("compose_enabled")
    val isComposeEnabled: Boolean = false
)
