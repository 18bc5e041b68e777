/*
 * Groups one season's number and optional description with its mutable episode list.
 */
package app.asset2

data class SeasonModel(
    val number: Int,
    val description: String? = null,
    val episodes: MutableList<PlayableItem> = mutableListOf()
)
