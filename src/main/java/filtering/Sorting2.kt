package filtering

/**
 * A sorting option as the filter result screen offers it.
 */
data class Sorting2(
    val id: String,
    val title: String,
)
