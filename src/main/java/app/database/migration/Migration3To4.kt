/*
 * Moves the schema from version 3 to 4: only episode gains closingCreditsStart, then both episode
 * and vod gain countryOrigin.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

internal class Migration3To4 : ColumnMigration(3, 4) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag("MIGRATION_DB").d("Migrating database from version 3 to 4")

        addClosingCreditsStart(db)

        addCountryOrigin(db, "episode")
        addCountryOrigin(db, "vod")
    }

    private fun addCountryOrigin(db: SupportSQLiteDatabase, table: String) {
        // The column is NOT NULL, so existing rows receive the text '[]'.
        addColumnToTable(db, table, "countryOrigin", "TEXT", defaultValue = "'[]'")
    }

    private fun addClosingCreditsStart(db: SupportSQLiteDatabase) {
        // Existing episodes get 0, so the NOT NULL constraint holds.
        addColumnToTable(db, "episode", "closingCreditsStart", "INTEGER", defaultValue = "0")
    }

    private companion object
}
