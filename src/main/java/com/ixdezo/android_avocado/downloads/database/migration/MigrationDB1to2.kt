/*
 * Moves the downloads schema from version 1 to 2 by adding storage_type, storage_path and a
 * nullable storage_id. If StorageFinder returns a storage, every existing download row is then
 * stamped with that storage's type name and path. Otherwise the two columns keep their default.
 */
package com.ixdezo.android_avocado.downloads.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixdezo.android.domain.model.play.offline.Storage
import com.ixdezo.android_avocado.downloads.storage.finder.StorageFinder
import timber.log.Timber

class MigrationDB1to2(private val storageFinder: StorageFinder) : BaseMigration(1, 2) {

    private companion object {
        private const val TAG = "MIGRATION_DB"
        private const val DOWNLOADS_TABLE = "downloads"
    }

    override fun migrate(db: SupportSQLiteDatabase) {

        Timber.tag(TAG).d("Migrating database from version 1 to 2")
        addColumnToTable(db, DOWNLOADS_TABLE, "storage_type", "TEXT")
        addColumnToTable(db, DOWNLOADS_TABLE, "storage_path", "TEXT")
        addColumnToTable(db, DOWNLOADS_TABLE, "storage_id", "TEXT", notNull = false)
        // If no storage is found, the migration ends here, after the new columns already exist.
        val storage = storageFinder.findStorage() ?: return
        Timber.tag(TAG).d("storage: $storage)")
        updateStorageInfo(db, storage)
    }

    private fun updateStorageInfo(db: SupportSQLiteDatabase, storage: Storage) {
        // use closes the cursor even if one of the updates throws.
        db.query("SELECT * FROM downloads").use { selectAll ->
        while (selectAll.moveToNext()) {
            // The id is read as text and written straight into the WHERE clause, while the type
            // and path are bound as arguments.
            val downloadId = selectAll.getString(selectAll.getColumnIndex("download_id"))
            Timber.d("Updating download with id: $downloadId")
            db.execSQL(
                """
                |UPDATE $DOWNLOADS_TABLE
                |SET storage_type = ?,
                |    storage_path = ?
                |WHERE download_id = $downloadId
            """.trimMargin(),
                arrayOf(storage.storageType.name, storage.path)
            )
        }
        }
    }
}
