/*
 * Base class for the downloads database migrations, providing one helper that adds a column with
 * ALTER TABLE.
 */
package com.ixdezo.android_avocado.downloads.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class BaseMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    protected companion object {
        private const val DEFAULT_VALUE = "undefined"
    }

    open fun addColumnToTable(
        db: SupportSQLiteDatabase,
        table: String,
        column: String,
        type: String,
        notNull: Boolean = true,
        defaultValue: String = DEFAULT_VALUE
    ) {
        // defaultValue goes into the SQL exactly as written, so text defaults must carry their own
        // quotes, as in "'[]'". When notNull is false, neither a constraint nor a default is
        // added.
        val sql = "ALTER TABLE $table ADD COLUMN $column $type ${if (notNull) "NOT NULL DEFAULT $defaultValue" else ""}"
        db.execSQL(sql)
    }
}
