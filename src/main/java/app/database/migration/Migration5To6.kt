package app.database.migration

import A3.g_2
import Ek.a_2

internal class Migration5To6 : ColumnMigration(5, 6) {

    override fun a(db: g_2) {
        a_2.a.t("MIGRATION_DB").a("Migrating database from version 5 to 6")

        addPaymentPackages(db, "episode")
        addPaymentPackages(db, "vod")
    }

    private fun addPaymentPackages(db: g_2, table: String) {
        // Existing rows get the quoted text default '[]'.
        addColumnToTable(db, table, "payment_packages", "TEXT", defaultValue = "'[]'")
    }

    private companion object
}
