/*
 * Answers space questions for downloads by combining the data partition stats with the volumes
 * that DownloadStorageProvider lists. Internal and emulated storage are measured on the data
 * partition, and other types at their own path, falling back to zero counts.
 */
package com.ixdezo.android_avocado.downloads.storage

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import java.io.File

class DownloadStorageManager(
    private val deviceStorageStats: DeviceStorageStats,
    private val downloadStorageProvider: DownloadStorageProvider
) {
    companion object {
        // Space kept free for the system, subtracted from the free internal space
        private const val BUFFER_FOR_OS = 104857L
    }

    fun getDeviceStorageStats() = deviceStorageStats.getDeviceStorageStats()

    fun getExternalStorageStats(): DeviceStorageStats.StorageStats? {
        return downloadStorageProvider.getStorageList().find { it.storageType == StorageType.EXTERNAL }?.let {
            getStorageStats(it)
        }
    }

    /**
     * The result goes negative when free space is below the buffer, and hasEnoughSpace then
     * reports false.
     */
    fun getFreeInternalSpace(): Long = getDeviceStorageStats().freeMemory - BUFFER_FOR_OS

    fun getStorageStats(storage: Storage) = when (storage.storageType) {
        StorageType.INTERNAL,
        StorageType.EXTERNAL_EMULATED -> deviceStorageStats.getDeviceStorageStats()
        else -> deviceStorageStats.getStorageStats(File(storage.path)) ?: DeviceStorageStats.StorageStats.EMPTY
    }

    /**
     * The comparison is strict, so free space equal to requiredSpace fails, and when no external
     * volume is listed the external free space is 0.
     */
    fun hasEnoughSpace(storageType: StorageType, requiredSpace: Long): Boolean {
        val freeSpace = if (storageType == StorageType.EXTERNAL) {
            getExternalStorageStats()?.freeMemory ?: 0
        } else {
            getFreeInternalSpace()
        }
        return freeSpace > requiredSpace
    }

    fun hasExternalStorage() = downloadStorageProvider.hasExternalStorage()
}
