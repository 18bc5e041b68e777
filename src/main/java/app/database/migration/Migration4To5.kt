package app.database.migration

import A3.g_2
import Ek.a_2

internal class Migration4To5 : ColumnMigration(4, 5) {

    override fun a(db: g_2) {
        a_2.a.t("MIGRATION_DB").a("Migrating database from version 4 to 5")

        addSlug(db, "episode")
        addSlug(db, "vod")

        addAgeRestriction(db, "episode")
        addAgeRestriction(db, "vod")
    }

    /**
     * Nullable with no default, so existing rows read null.
     */
    private fun addAgeRestriction(db: g_2, table: String) {
        addColumnToTable(db, table, "age_restriction", type = "TEXT", notNull = false)
    }

    private fun addSlug(db: g_2, table: String) {
        // Non-null, and existing rows get an empty text value.
        addColumnToTable(db, table, "slug", type = "TEXT", defaultValue = "''")
    }

    private companion object
}
