/*
 * Decides from a downloaded-asset count whether the download limit has been reached.
 */
package com.ixdezo.android.domain.repository

interface AppPreferencesConditionResolver {
    fun isDownloadLimitReached(downloadedAssetsCount: Int): Boolean
}
