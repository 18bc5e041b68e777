/*
 * Function object that forwards each DownloadState to the fragment's handleDownloadState and adds
 * no logic of its own.
 */
package com.ixdezo.android_avocado.feature.assetdetail

import com.ixdezo.android_avocado.feature.assetdetail.state.DownloadState

class DownloadStateHandler(private val fragment: AssetDetailFragment) : (DownloadState) -> Unit {
    override fun invoke(p1: DownloadState) {
        fragment.handleDownloadState(p1)
    }
}
