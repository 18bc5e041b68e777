/*
 * One metadata row: stable id, title string resource and display text.
 */
package com.ixdezo.android_avocado.feature.sport.ui.metadata

import androidx.annotation.StringRes

data class AssetMetadataInfoUI(
    val id: String,
    @StringRes val titleRes: Int,
    val metadataInfo: String
) {
    companion object
}
