/*
 * Reports total and used bytes for the app's files, the Java heap, the native heap, system RAM and
 * the system partition, each as a UsedMemoryInfo with total first and used second. Every getter
 * queries its source afresh on each call and holds no state beyond the injected ActivityManager
 * and Context.
 */
package com.ixdezo.android_avocado.util.memory

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import android.os.Environment
import android.os.StatFs
import com.ixdezo.tv.util.memory.UsedMemoryInfo

class MemoryInfoProvider(
  private val activityManager: ActivityManager,
  private val context: Context
) {
  fun getAppStorageUsage(): UsedMemoryInfo {
    val appStorage = context.filesDir.parentFile
    // Walks the app data directory recursively and sums the length of every entry, directories
    // included; yields 0 when filesDir has no parent.
    val usedSize = appStorage?.walk()?.fold(0L) { size, computed -> size + computed.length() } ?: 0L
    // Total is the capacity of the whole volume holding that directory, not a per-app limit.
    return UsedMemoryInfo(appStorage?.totalSpace ?: 0L, usedSize)
  }

  fun getJavaHeapUsage(): UsedMemoryInfo {
    val runtime = Runtime.getRuntime()
    val totalSize = runtime.totalMemory()
    // Counts only heap already claimed by the VM, so free room up to maxMemory is outside both
    // numbers.
    val usedJavaVmHeapSize = totalSize - runtime.freeMemory()
    return UsedMemoryInfo(totalSize, usedJavaVmHeapSize)
  }

  fun getNativeHeapUsage(): UsedMemoryInfo {
    val totalSize = Debug.getNativeHeapSize()
    val nativeVmHeapSize = totalSize - Debug.getNativeHeapFreeSize()
    return UsedMemoryInfo(totalSize, nativeVmHeapSize)
  }

  fun getSystemMemoryUsage(): UsedMemoryInfo {
    val systemMemoryInfo = android.app.ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(systemMemoryInfo)
    // Used is derived as total minus available, e.g. 4096 MB total and 1500 MB available give 2596
    // MB used.
    return UsedMemoryInfo(systemMemoryInfo.totalMem, systemMemoryInfo.totalMem - systemMemoryInfo.availMem)
  }

  fun getRootStorageUsage(): UsedMemoryInfo {
    val rootStat = StatFs(Environment.getRootDirectory().absolutePath)
    val totalSize = rootStat.totalBytes
    val usedSize = totalSize - rootStat.availableBytes
    return UsedMemoryInfo(totalSize, usedSize)
  }
}
