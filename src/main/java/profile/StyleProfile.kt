package profile

/**
 * The look a profile context asks of the menu: Default for grown-up profiles, Alternative (the
 * icon menu) for kids.
 */
sealed class StyleProfile {
    object Default : StyleProfile()
    object Alternative : StyleProfile()
}
