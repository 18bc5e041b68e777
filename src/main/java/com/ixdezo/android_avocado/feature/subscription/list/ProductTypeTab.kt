/*
 * A tab with an id and title whose selected flag can be changed through SelectableTab.
 */
package com.ixdezo.android_avocado.feature.subscription.list

class ProductTypeTab(
    val id: String,
    val title: String,
    private var isSelected: Boolean = false
) : TabSelectionController.SelectableTab {

    override fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun isSelected(): Boolean = isSelected

    /**
     * Equality and hashCode include the selected flag, so two tabs with the same id and title are
     * unequal while only one is selected, and a tab's hash changes when it is selected.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductTypeTab) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductTypeTab(id=$id, title=$title, isSelected=$isSelected)"
    }
}
