/*
 * Holds the bottom bar's display state. With the defaults the bar is hidden, with a blank balance.
 */
package bottombar

data class PackageDetailsBottomBarUi(
    val balance: String = "",
    val visible: Boolean = false,
    val actionSubline: String? = null,
    val buttonLabel: String? = null,
    val ctaEnabled: Boolean = false
)
