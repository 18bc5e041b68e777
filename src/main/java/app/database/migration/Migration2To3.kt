/*
 * Moves the schema from version 2 to 3 by adding the same two columns to both the episode and vod
 * tables.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

internal class Migration2To3 : ColumnMigration(2, 3) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag("MIGRATION_DB").d("Migrating database from version 2 to 3")

        addSubtitleColumns(db, "episode")
        addSubtitleColumns(db, "vod")
    }

    private fun addSubtitleColumns(db: SupportSQLiteDatabase, table: String) {
        // Existing rows get the text '[]'. notRecommended below is nullable, so it stays NULL for
        // them.
        addColumnToTable(db, table, "localized_subtitles", type = "TEXT", defaultValue = "'[]'")
        addColumnToTable(db, table, "notRecommended", "INTEGER", false)
    }

    private companion object
}
