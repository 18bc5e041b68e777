/*
 * Lists the screens a spotlight targets, each as a SpotlightScreen entry.
 */
package app.spotlight.model

data class SpotlightBusiness(
    val screen: List<SpotlightScreen>,
)
