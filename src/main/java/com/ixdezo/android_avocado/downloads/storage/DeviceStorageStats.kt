/*
 * Reports the total and free bytes of the data partition, or of a given path, through StatFs.
 * getStorageStats returns null for a path that does not exist, while getDeviceStorageStats always
 * measures Environment.getDataDirectory().
 */
package com.ixdezo.android_avocado.downloads.storage

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import java.io.File

class DeviceStorageStats(
    private val context: Context,
    private var storageStatsManager: StorageStatsManager? = null
) {
    /**
     * EMPTY, with both counts at 0, is the fallback callers use when a volume cannot be measured.
     */
    data class StorageStats(val totalMemory: Long, val freeMemory: Long) {
        companion object {
            val EMPTY = StorageStats(0, 0)
        }
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            storageStatsManager = context.getSystemService(StorageStatsManager::class.java)
        }
    }

    private fun getFreeDataBytes(): Long {
        val path: File = Environment.getDataDirectory()
        return getFreeBytes(path)
    }

    private fun getFreeBytes(path: File): Long {
        val stat = StatFs(path.absolutePath)
        // StatFs.availableBytes leaves out reserved blocks, so it matches what an app may write.
        return stat.availableBytes
    }

    private fun getTotalDataBytes(): Long {
        val path: File = Environment.getDataDirectory()
        return getTotalBytes(path)
    }

    /**
     * totalBytes includes reserved blocks, so total minus free counts more than app data.
     */
    private fun getTotalBytes(path: File): Long {
        val stat = StatFs(path.absolutePath)
        return stat.totalBytes
    }

    /**
     * Existence is checked before StatFs is built, so a missing path yields null rather than a
     * StatFs failure.
     */
    fun getStorageStats(storage: File): StorageStats? {
        return if (storage.exists()) {
            StorageStats(getTotalBytes(storage), getFreeBytes(storage))
        } else {
            null
        }
    }

    fun getDeviceStorageStats(): StorageStats {
        return StorageStats(getTotalDataBytes(), getFreeDataBytes())
    }
}
