/*
 * One display row: a stable id, a title string resource and its text.
 */
package app.recycler

import androidx.annotation.StringRes

internal data class AssetMetadataInfoUI(
    val id: String,
    @StringRes val titleRes: Int,
    val metadataInfo: String,
) {
    companion object
}
