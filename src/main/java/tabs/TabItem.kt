package tabs

/**
 * Equality covers all four fields; the adapter's diff matches rows by id and compares their
 * contents with it.
 */
data class TabItem(
    val id: String,
    val name: String? = null,
    val data: Any? = null,
    val isSelected: Boolean = false,
) {
    companion object
}
