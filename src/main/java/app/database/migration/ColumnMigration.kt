/*
 * Shared base for Room migrations whose migrate calls addColumnToTable once per new column.
 */
package app.database.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

internal abstract class ColumnMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    open fun addColumnToTable(
        db: SupportSQLiteDatabase,
        table: String,
        column: String,
        type: String,
        notNull: Boolean = true,
        defaultValue: String = "undefined"
    ) {
        // For example, table vod, column slug, type TEXT and default '' give ALTER TABLE vod ADD
        // COLUMN slug TEXT NOT NULL DEFAULT ''. With notNull false no default is added, so
        // existing rows read NULL.
        val sql = "ALTER TABLE $table ADD COLUMN $column $type " +
                if (notNull) "NOT NULL DEFAULT $defaultValue" else ""
        db.execSQL(sql)
    }

    protected companion object
}
