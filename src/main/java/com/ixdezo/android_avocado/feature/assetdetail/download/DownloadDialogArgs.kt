/*
 * Carries the asset id, type and title to the download dialog. toBundle writes them under the keys
 * asset_id, asset_type and asset_title, and fromSavedState reads the same keys back from a
 * SavedStateHandle, filling in defaults for any that are missing.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.domain.model.asset.Asset.AssetType
import com.ixdezo.android_avocado.helpers.extention.putEnum
import app.ui.SavedStateBundleReader

data class DownloadDialogArgs(
    val assetId: String,
    val assetType: AssetType,
    val assetTitle: String
) {

    companion object : SavedStateBundleReader<DownloadDialogArgs>() {

        override fun fromSavedState(bundle: SavedStateHandle): DownloadDialogArgs {
            val assetId: String? = bundle["asset_id"]
            val assetName: String? = bundle["asset_type"]
            // A missing type falls back to MOVIE; a stored name that is not an AssetType constant
            // makes valueOf throw IllegalArgumentException.
            val assetType: AssetType = if (assetName == null) AssetType.MOVIE else AssetType.valueOf(assetName)
            val assetTitle: String? = bundle["asset_title"]

            // A missing id or title becomes an empty string rather than failing.
            return DownloadDialogArgs(
                assetId = assetId ?: "",
                assetType = assetType,
                assetTitle = assetTitle ?: ""
            )
        }

        fun toBundle(assetId: String, assetType: AssetType, assetTitle: String) = Bundle().apply {
            putString("asset_id", assetId)
            putString("asset_title", assetTitle)
            // fromSavedState reads this key back as a String and parses it with valueOf.
            putEnum("asset_type", assetType)
        }
    }
}
