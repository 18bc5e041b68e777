package profile

/**
 * The theme variant a profile prefers: Classic is the default look, Brand the branded one.
 */
sealed class PreferredProfileStyle {
    object Classic : PreferredProfileStyle()
    object Brand : PreferredProfileStyle()
}
