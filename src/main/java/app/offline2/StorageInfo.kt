/*
 * Download usage and disk space figures; EMPTY reports zero for all three sizes and non-external
 * storage.
 */
package app.offline2

data class StorageInfo(
    val downloadUsage: Long,
    val totalSpace: Long,
    val freeSpace: Long,
    val isExternalStorage: Boolean = false
) {
    companion object {
        val EMPTY = StorageInfo(0, 0, 0)
    }
}
