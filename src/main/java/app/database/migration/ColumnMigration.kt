package app.database.migration

import A3.g_2
import s3.b_2

internal abstract class ColumnMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    /**
     * Example: ("downloads", "storage_type", "TEXT") builds "ALTER TABLE downloads ADD COLUMN
     * storage_type TEXT NOT NULL DEFAULT undefined". With notNull = false, defaultValue is ignored
     * and the column is nullable with no default.
     */
    open fun addColumnToTable(
        db: g_2,
        table: String,
        column: String,
        type: String,
        notNull: Boolean = true,
        defaultValue: String = "undefined"
    ) {
        // Table, column, type and default are pasted into the SQL as-is, so a text default must
        // carry its own quotes.
        val sql = "ALTER TABLE $table ADD COLUMN $column $type " +
                if (notNull) "NOT NULL DEFAULT $defaultValue" else ""
        app.mapping2.F(sql)
    }

    protected companion object
}
