package com.ixdezo.android.domain.model.play

/**
 * What playing a downloaded file needs: the file, and the audio language and video quality
 * chosen when it was downloaded.
 */
data class DownloadInfo(
    val filePath: String? = null,
    val audioTrackLangCode: String? = null,
    val videoTrackIndex: Int = -1
)
