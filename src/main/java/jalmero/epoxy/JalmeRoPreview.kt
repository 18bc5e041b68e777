/*
 * Immutable data for one episode preview card, including watch progress and selection state.
 */
package jalmero.epoxy

data class JalmeRoPreview(
    val uuid: String,
    val title: String,
    val imageUrl: String?,
    val durationSec: String,
    val progress: Int,
    val isSelected: Boolean,
    val freeLabel: Boolean,
    val subtitle: String,
)
