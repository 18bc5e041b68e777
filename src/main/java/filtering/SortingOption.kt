package filtering

/**
 * A sorting option as the filter result screen offers it.
 */
data class SortingOption(
    val id: String,
    val title: String,
)
