package app.database.migration

import A3.g_2
import Ek.a_2

internal class Migration6To7 : ColumnMigration(6, 7) {

    override fun a(db: g_2) {
        a_2.a.t("MIGRATION_DB").a("Migrating database from version 6 to 7")

        addIntroEnd(db, "episode")
        addIntroEnd(db, "vod")
    }

    private fun addIntroEnd(db: g_2, table: String) {
        // Existing rows get 0.
        addColumnToTable(db, table, column = "intro_end", type = "INTEGER", defaultValue = "0")
    }

    private companion object
}
