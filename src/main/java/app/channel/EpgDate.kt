/*
 * Holds one EPG date entry; only isSelected is mutable, and it counts in the data class's
 * equality.
 */
package app.channel

data class EpgDate(
    val epgId: String,
    val date: String,
    var isSelected: Boolean
)
