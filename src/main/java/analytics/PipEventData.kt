/*
 * Holds the asset id, source and orientation for a picture-in-picture event.
 */
package analytics

data class PipEventData(
    val assetId: String,
    val source: String,
    val isLandscape: Boolean
)
