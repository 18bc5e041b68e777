package app.crew

/**
 * Simple immutable crew member model.
 */
data class Crew(
    val uuid: String,
    val name: String?,
    val role: String?,
    val imageUrl: String?,
    val numberOfMovies: Int
)
