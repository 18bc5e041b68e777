/*
 * Holds download usage, total and free space of a storage, and whether it is external.
 */
package com.ixdezo.android_avocado.downloads.storage.model

data class StorageInfo(
    val downloadUsage: Long,
    val totalSpace: Long,
    val freeSpace: Long,
    val isExternalStorage: Boolean = false
) {
    companion object {
        /**
         * empty() returns this one shared all-zero instance.
         */
        private val EMPTY = StorageInfo(0L, 0L, 0L)
        fun empty() = EMPTY
    }
}
