/*
 * Common view that pairs a Download with the Asset it belongs to.
 */
package com.ixdezo.android_avocado.downloads.model

import com.ixdezo.android.domain.model.asset.Asset

sealed interface DownloadItem {

    val download: Download

    val asset: Asset
}
