package app.player.settings

/**
 * Describes one subtitle track by id, title, name and source URL.
 */
data class ExoSubtitle(
    val id: String,
    val title: String,
    val name: String,
    val url: String
)
