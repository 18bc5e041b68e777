package com.ixdezo.android_avocado.helpers

import java.util.Locale

object FileUtils {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * Size in bytes as a short text in 1024 steps, one decimal from KB on: 512 B, 1.5 MB.
     */
    fun formatFileSize(sizeBytes: Long): String {
        var size = sizeBytes.coerceAtLeast(0L).toDouble()
        var unit = 0
        while (size >= 1024 && unit < UNITS.lastIndex) {
            size /= 1024
            unit++
        }
        return if (unit == 0) {
            "${size.toLong()} ${UNITS[unit]}"
        } else {
            String.format(Locale.US, "%.1f %s", size, UNITS[unit])
        }
    }

    /**
     * Bytes done out of the total, both as formatFileSize gives them: 1.5 MB / 3.0 MB.
     */
    fun formatProgress(totalBytes: Long, downloadedBytes: Long): String =
        "${formatFileSize(downloadedBytes)} / ${formatFileSize(totalBytes)}"
}
