/*
 * A single-method callback that takes a selected DownloadTabItem, so it can be written as a
 * lambda.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view.tab

fun interface TabSelectionListener {
    fun onTabSelected(tab: DownloadTabItem)
}
