/*
 * Converts a Storage to and from bytes as comma-separated type name, path and storage id, in the
 * platform default charset.
 */
package com.ixdezo.android_avocado.downloads.storage.model

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import java.nio.charset.Charset

object StorageDeserializer {
    fun serialize(storage: Storage): ByteArray {
        val serialized = "" + storage.storageType.name + "," + storage.path + "," + storage.storageId
        return serialized.toByteArray(Charset.defaultCharset())
    }

    fun deserialize(byteArray: ByteArray): Storage {
        // With limit 3, INTERNAL,/data/files,id splits into type, path and id, and any later
        // commas stay inside the id.
        val attrs = String(byteArray, Charset.defaultCharset()).split(",", limit = 3)
        val type: StorageType = StorageType.valueOf(attrs[0])
        val path: String = attrs[1]
        val storageId: String = attrs[2]
        return Storage(path, type, storageId)
    }
}
