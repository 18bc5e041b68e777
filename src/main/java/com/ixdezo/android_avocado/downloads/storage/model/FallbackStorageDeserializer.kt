/*
 * Reads a Storage from download request bytes, using internal storage when the bytes are empty or
 * unparsable.
 */
package com.ixdezo.android_avocado.downloads.storage.model

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.downloads.storage.finder.InternalStorageFinder
import timber.log.Timber

class FallbackStorageDeserializer(private val internalStorageFinder: InternalStorageFinder) {
    fun deserialize(byteArray: ByteArray): Storage = if (byteArray.isEmpty()) {
        internalStorageFinder.findStorage()
    } else {
        Timber.d("try deserialize Storage $byteArray")
        try {
            StorageDeserializer.deserialize(byteArray)
        } catch (e: Throwable) {
            Timber.e(e, "Failed to deserialize storage from byte array")
            internalStorageFinder.findStorage()
        }
    }
}
