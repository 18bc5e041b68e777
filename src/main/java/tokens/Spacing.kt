package tokens

import app.ui.tokens.SpacingTokens

/**
 * The design system's spacing steps by size name, on the dp scale of [SpacingTokens].
 */
object Spacing {
    val xxSmall = SpacingTokens.spacing2
    val small = SpacingTokens.spacing8
    val regular = SpacingTokens.spacing12
    val medium = SpacingTokens.spacing16
    val large = SpacingTokens.spacing24
    val xLarge = SpacingTokens.spacing32
    val xxLarge = SpacingTokens.spacing40
}
