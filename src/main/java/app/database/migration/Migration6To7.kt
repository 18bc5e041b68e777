/*
 * Moves the schema from version 6 to 7 by adding intro_end to episode and vod.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

internal class Migration6To7 : ColumnMigration(6, 7) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag("MIGRATION_DB").d("Migrating database from version 6 to 7")

        addIntroEnd(db, "episode")
        addIntroEnd(db, "vod")
    }

    private fun addIntroEnd(db: SupportSQLiteDatabase, table: String) {
        // Existing rows get 0, so the NOT NULL INTEGER column has a value.
        addColumnToTable(db, table, column = "intro_end", type = "INTEGER", defaultValue = "0")
    }

    private companion object
}
