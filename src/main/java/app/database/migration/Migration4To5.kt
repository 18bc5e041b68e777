/*
 * Moves the schema from version 4 to 5 by adding slug and then age_restriction to both episode and
 * vod.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

internal class Migration4To5 : ColumnMigration(4, 5) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag("MIGRATION_DB").d("Migrating database from version 4 to 5")

        addSlug(db, "episode")
        addSlug(db, "vod")

        addAgeRestriction(db, "episode")
        addAgeRestriction(db, "vod")
    }

    private fun addAgeRestriction(db: SupportSQLiteDatabase, table: String) {
        // Nullable with no default, so rows already present read NULL here.
        addColumnToTable(db, table, "age_restriction", type = "TEXT", notNull = false)
    }

    private fun addSlug(db: SupportSQLiteDatabase, table: String) {
        // The column is NOT NULL, so existing rows are filled with an empty string.
        addColumnToTable(db, table, "slug", type = "TEXT", defaultValue = "''")
    }

    private companion object
}
