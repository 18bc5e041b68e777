/*
 * Delete requests passed from the action bar to the listener.
 */
package app.selection2

sealed class SelectionAction {
  data class Delete(val itemsIds: List<*>, val isAllSelected: Boolean) : SelectionAction()
  class DeleteAll(val itemsIds: List<*>) : SelectionAction()
}
