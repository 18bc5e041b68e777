package tabs

/**
 * Equality covers all four fields, while the adapter's diff uses only id and isSelected.
 */
data class TabItem(
    val id: String,
    val name: String? = null,
    val data: Any? = null,
    val isSelected: Boolean = false,
) {
    companion object
}
