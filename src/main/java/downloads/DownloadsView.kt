package downloads

import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.model.asset.Asset

/**
 * A screen that opens the download settings dialog and hears back when the dialog is dismissed
 * by a download error.
 */
interface DownloadsView {
    fun onDownloadError(assetId: String, assetType: Asset.AssetType, failure: Failure)
}
