/*
 * Moves the schema from version 1 to 2 by adding three storage columns to downloads. If the
 * injected provider returns a storage, its type and path are then written into every existing
 * download row.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber
import app.storage.StorageProvider
import com.ixdezo.android.domain.model.play.offline.Storage

internal class StorageMigration1To2(private val storageFinder: StorageProvider) : ColumnMigration(1, 2) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag("MIGRATION_DB").d("Migrating database from version 1 to 2")

        addColumnToTable(db, "downloads", "storage_type", "TEXT")
        addColumnToTable(db, "downloads", "storage_path", "TEXT")
        // storage_id is nullable with no default, while storage_type and storage_path above are
        // NOT NULL with the base default.
        addColumnToTable(db, "downloads", "storage_id", type = "TEXT", notNull = false)

        // With no storage the migration ends here, and rows keep the column defaults.
        val storage = storageFinder.getStorage() ?: return

        Timber.tag("MIGRATION_DB").d("storage: $storage)")

        updateDownloadStorage(db, storage)
    }

    private fun updateDownloadStorage(db: SupportSQLiteDatabase, storage: Storage) {
        // use closes the cursor after the loop, even if an update throws.
        db.query("SELECT * FROM downloads").use { with(it) {
            while (moveToNext()) {
                val downloadId = getString(getColumnIndex("download_id"))

                Timber.d("Updating download with id: $downloadId")

                // Each row gets the same storage type name and path, matched by its download_id
                // value inserted into the statement.
                db.execSQL(
                    """
                |UPDATE downloads
                |SET storage_type = '${storage.storageType.name}',
                |    storage_path = '${storage.path}'
                |WHERE download_id = $downloadId
                """.trimMargin()
                )
            }
        } }
    }

    private companion object
}
