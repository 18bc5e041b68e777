/*
 * Moves the schema from version 5 to 6 by adding payment_packages to episode and vod.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

internal class Migration5To6 : ColumnMigration(5, 6) {

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag("MIGRATION_DB").d("Migrating database from version 5 to 6")

        addPaymentPackages(db, "episode")
        addPaymentPackages(db, "vod")
    }

    private fun addPaymentPackages(db: SupportSQLiteDatabase, table: String) {
        // Existing rows start with the text '[]', which satisfies NOT NULL.
        addColumnToTable(db, table, "payment_packages", "TEXT", defaultValue = "'[]'")
    }

    private companion object
}
