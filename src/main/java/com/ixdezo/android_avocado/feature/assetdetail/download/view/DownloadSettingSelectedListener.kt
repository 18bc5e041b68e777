/*
 * Callbacks the controller uses to report a chosen storage type, audio language or download track.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view

import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadTrack

interface DownloadSettingSelectedListener {
    fun onStorageSelected(storageType: StorageType)
    fun onLanguageSelected(language: Language)
    fun onTrackSelected(track: DownloadTrack)
}
