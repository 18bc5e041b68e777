/*
 * Describes one subtitle by its id, title, name and source URL.
 */
package tv.oneplusone.player.core.model

data class ExoSubtitle(
    val id: String,
    val title: String,
    val name: String,
    val url: String,
)
