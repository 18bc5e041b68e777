/*
 * Common contract for locating a storage; null means none is available.
 */
package com.ixdezo.android_avocado.downloads.storage.finder

import com.ixdezo.android.domain.model.play.offline.Storage

interface StorageFinder {
    fun findStorage(): Storage?
}
