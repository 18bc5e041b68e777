package app.database.migration

import A3.g_2
import Ek.a_2

internal class Migration2To3 : ColumnMigration(2, 3) {

    override fun a(db: g_2) {
        a_2.a.t("MIGRATION_DB").a("Migrating database from version 2 to 3")

        addSubtitleColumns(db, "episode")
        addSubtitleColumns(db, "vod")
    }

    private fun addSubtitleColumns(db: g_2, table: String) {
        // '[]' keeps its quotes because the default becomes a SQL text literal.
        addColumnToTable(db, table, "localized_subtitles", type = "TEXT", defaultValue = "'[]'")
        // The positional false is notNull, so notRecommended is nullable and has no default.
        addColumnToTable(db, table, "notRecommended", "INTEGER", false)
    }

    private companion object
}
