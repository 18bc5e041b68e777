/*
 * Outcome of one tag fetch: the parsed tags, or an empty list together with the error that stopped
 * parsing.
 */
package tagging

data class TagData(
    val tags: List<Tag>,
    val error: Throwable?
)
