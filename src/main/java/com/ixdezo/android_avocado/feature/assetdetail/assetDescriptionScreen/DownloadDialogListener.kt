/*
 * Implementers are told which asset, identified by id and type, failed to download and receive the
 * failure.
 */
package com.ixdezo.android_avocado.feature.assetdetail.assetDescriptionScreen

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset

/** Callback interface for download related operations */
interface DownloadDialogListener {
    fun onDownloadError(assetId: String, assetType: Asset.AssetType, failure: Failure)
}
