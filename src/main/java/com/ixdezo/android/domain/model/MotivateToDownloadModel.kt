package com.ixdezo.android.domain.model

/**
 * When the "download to watch offline" hint was last shown (epoch milliseconds, -1 for never) and
 * how many times it has been shown.
 */
data class MotivateToDownloadModel(
    val showTime: Long,
    val showCount: Int
)
