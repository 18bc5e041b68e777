/*
 * Schema step 2 to 3: gives both the episode and vod tables the same two subtitle-related columns.
 */
package com.ixdezo.android_avocado.downloads.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import timber.log.Timber

class MigrationDB2to3 : BaseMigration(2, 3) {

    private companion object {
        private const val TAG = "MIGRATION_DB"
        private const val EPISODE_TABLE = "episode"
        private const val VOD_TABLE = "vod"
    }

    override fun migrate(db: SupportSQLiteDatabase) {
        Timber.tag(TAG).d("Migrating database from version 2 to 3")
        addSubtitleColumns(db, EPISODE_TABLE)
        addSubtitleColumns(db, VOD_TABLE)
    }

    private fun addSubtitleColumns(db: SupportSQLiteDatabase, table: String) {
        // localized_subtitles is NOT NULL, so existing rows get the text '[]'. notRecommended is
        // nullable, so it gets no default.
        addColumnToTable(db, table, "localized_subtitles", "TEXT", defaultValue = "'[]'")
        addColumnToTable(db, table, "notRecommended", "INTEGER", notNull = false)
    }
}
