/*
 * Holds one banner's close count, last close time and version number as an immutable record. EMPTY
 * is the all-zero starting value used for banners not seen before.
 */
package com.ixdezo.android.data.storage.data_store.info_banner

data class InfoBannerStats(
    val closeCount: Int,
    val lastCloseTime: Long,
    val version: Int
) {
    override fun toString(): String {
        return "InfoBannerStats(closeCount=$closeCount, lastCloseTime=$lastCloseTime, version=$version)"
    }

    companion object {
        val EMPTY = InfoBannerStats(
            closeCount = 0,
            lastCloseTime = 0,
            version = 0
        )
    }
}
