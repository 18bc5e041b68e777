/*
 * Receives the delete actions that the selection controller emits from its action mode menu.
 */
package com.ixdezo.android_avocado.base.selection

interface SelectionActionListener {
    fun onSelectionAction(action: SelectionItemAction)
}
