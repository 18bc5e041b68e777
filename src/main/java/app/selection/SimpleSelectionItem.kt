/*
 * Identifiable holder of a nullable uuid, compared by value because it is a data class.
 */
package app.selection

import app.selection2.Identifiable

data class SimpleSelectionItem(private val uuid: String?) : Identifiable {
    override fun getUuid(): String? = uuid
}
