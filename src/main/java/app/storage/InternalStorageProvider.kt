package app.storage

import android.content.Context
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android.domain.model.play.offline.StorageType

class InternalStorageProvider(private val context: Context) : StorageProvider {

    /**
     * Never returns null, unlike the external provider.
     */
    override fun findStorage(): Storage = Storage(context.filesDir.absolutePath, StorageType.INTERNAL)

}
