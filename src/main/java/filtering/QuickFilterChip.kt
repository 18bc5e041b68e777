package filtering

/**
 * A quick filter chip of the filter result screen: its id, its title and whether it is chosen.
 */
data class QuickFilterChip(
    val id: String,
    val title: String,
    val isSelected: Boolean,
)
