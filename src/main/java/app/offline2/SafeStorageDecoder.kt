/*
 * Turns a stored byte array back into a Storage. An empty array, or one that fails to decode,
 * falls back to the internal storage from the provider, so callers get null only when the provider
 * itself returns null.
 */
package app.offline2

import app.storage.InternalStorageProvider
import com.ixdezo.android.domain.model.play.offline.Storage
import logging.Logger

class SafeStorageDecoder(private val storageFinder: InternalStorageProvider) {

    fun deserialize(byteArray: ByteArray): Storage? =
        when {
            byteArray.isEmpty() -> storageFinder.findInternalStorage()
            else -> {
                Logger.debug("try deserialize Storage $byteArray")
                // Bad input raises an exception inside StorageCodec, such as a missing field or an
                // unknown type name. It is logged here and then replaced by the internal-storage
                // fallback.
                runCatching { StorageCodec.deserialize(byteArray) }
                    .onFailure { e ->
                        Logger.error(e, "Failed to deserialize storage from byte array")
                    }
                    .getOrElse {
                        storageFinder.findInternalStorage()
                    }
            }
        }
}
