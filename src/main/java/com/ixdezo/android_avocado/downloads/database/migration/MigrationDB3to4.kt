/*
 * Schema step 3 to 4: adds a closing-credits start to the episode table and a country-origin
 * column to both episode and vod.
 */
package com.ixdezo.android_avocado.downloads.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class MigrationDB3to4 : BaseMigration(3, 4) {

    private companion object {
        private const val TAG = "MIGRATION_DB"
        private const val EPISODE_TABLE = "episode"
        private const val VOD_TABLE = "vod"
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag(TAG).d("Migrating database from version 3 to 4")
        addClosingCreditsColumn(db)
        addCountryOriginColumn(db, EPISODE_TABLE)
        addCountryOriginColumn(db, VOD_TABLE)
    }

    private fun addClosingCreditsColumn(db: SupportSQLiteDatabase) {
        // Only the episode table gets this column; existing rows start at 0.
        addColumnToTable(db, EPISODE_TABLE, "closingCreditsStart", "INTEGER", defaultValue = "0")
    }

    private fun addCountryOriginColumn(db: SupportSQLiteDatabase, table: String) {
        // The column is NOT NULL, so existing rows in each table get the text '[]'.
        addColumnToTable(db, table, "countryOrigin", "TEXT", defaultValue = "'[]'")
    }
}
