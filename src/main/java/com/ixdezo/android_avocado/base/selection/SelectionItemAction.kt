package com.ixdezo.android_avocado.base.selection

sealed class SelectionItemAction {
    data class Delete(
        val itemsIds: List<SelectionItem>,
        val isAllSelected: Boolean
    ) : SelectionItemAction()

    class DeleteAll(val itemsIds: List<SelectionItem>) : SelectionItemAction()
}
