/*
 * Converts a Storage to and from one comma-joined text line in the platform default charset. The
 * line holds the type name, then the path, then the id. serialize and deserialize must agree on
 * this field order.
 */
package app.offline2

import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType
import java.nio.charset.Charset

object StorageCodec {
    fun serialize(storage: Storage): ByteArray {
        return ("" + storage.storageType.name + "," + storage.path + "," + storage.storageId).toByteArray(
            Charset.defaultCharset()
        )
    }

    fun deserialize(byteArray: ByteArray): Storage {
        // Stored as "type,path,id"; anything after the second comma belongs to the id.
        val splitString = String(byteArray, Charset.defaultCharset()).split(",", limit = 3)

        val storageType = splitString[0]
        val path = splitString[1]
        val id = splitString[2]


        return Storage(
            path = path,
            storageType = StorageType.valueOf(storageType),
            storageId = id
        )
    }
}
