package app.database.migration

import A3.g_2
import Ek.a_2

internal class Migration3To4 : ColumnMigration(3, 4) {

    override fun a(db: g_2) {
        a_2.a.t("MIGRATION_DB").a("Migrating database from version 3 to 4")

        // The credits column goes on episode only; countryOrigin below goes on both tables.
        addClosingCreditsStart(db)

        addCountryOrigin(db, "episode")
        addCountryOrigin(db, "vod")
    }

    private fun addCountryOrigin(db: g_2, table: String) {
        // Text default with its own quotes, so existing rows get '[]'.
        addColumnToTable(db, table, "countryOrigin", "TEXT", defaultValue = "'[]'")
    }

    private fun addClosingCreditsStart(db: g_2) {
        addColumnToTable(db, "episode", "closingCreditsStart", "INTEGER", defaultValue = "0")
    }

    private companion object
}
