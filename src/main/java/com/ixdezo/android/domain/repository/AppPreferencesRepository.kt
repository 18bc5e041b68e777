/*
 * Joins the download-limit check with reading, writing and clearing the stored
 * motivate-to-download model, using the same signatures as AppSettingsPreferences.
 */
package com.ixdezo.android.domain.repository

import com.ixdezo.android.domain.model.MotivateToDownloadModel

interface AppPreferencesRepository {

    fun isDownloadLimitReached(downloadedAssetsCount: Int): Boolean
    fun getMotivateToDownload(): MotivateToDownloadModel
    fun setMotivateToDownload(model: MotivateToDownloadModel)
    fun clear()
}
