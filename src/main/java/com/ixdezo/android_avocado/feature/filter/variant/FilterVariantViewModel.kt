/*
 * Holds the variant list and the filter list for one bound filter as two LiveData lists of UI
 * models, plus a set of selected variants that backs the selection result. bindFilter has to run
 * first: it stores the filter, fills both lists through FilterVariantMapper and seeds the selected
 * set from the filter. A click in either list toggles that item's state. Multi-selection filters
 * update one item by position and mirror it in the other list by id, while other filters rebuild
 * whole lists around the clicked variant. After each change the registered TabFilterChangeListener
 * learns whether anything is selected, and buildSelection turns the set into a SelectedFilter.
 */
package com.ixdezo.android_avocado.feature.filter.variant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdezo.android.domain.model.filter.Filter
import com.ixdezo.android.domain.model.filter.FilterVariant
import com.ixdezo.android_avocado.feature.filter.model.State
import com.ixdezo.android_avocado.feature.filter.model.State.DEFAULT
import com.ixdezo.android_avocado.feature.filter.model.State.DISABLED
import com.ixdezo.android_avocado.feature.filter.model.State.SELECTED
import com.ixdezo.android_avocado.feature.filter.model.TabFilterChangeListener
import filter.ui.FilterVariantMapper
import filter.ui.FilterVariantUIModel
import filter.ui.SelectedFilter

class FilterVariantViewModel : ViewModel() {

    private var filter: Filter? = null
    private var callback: TabFilterChangeListener? = null

    private val variantItems = MutableLiveData<List<FilterVariantUIModel>>()
    val variants: MutableLiveData<List<FilterVariantUIModel>>
        get() = variantItems
    private val filterItems = MutableLiveData<List<FilterVariantUIModel>>()
    val filterItemsLiveData: MutableLiveData<List<FilterVariantUIModel>>
        get() = filterItems

    private val selectedVariants = mutableSetOf<FilterVariant>()

    /**
     * A DISABLED item can become SELECTED only in a category filter and otherwise stays disabled.
     * SELECTED and DEFAULT simply swap, so two clicks on a DEFAULT item go DEFAULT, SELECTED,
     * DEFAULT.
     */
    private fun toggledState(state: State, isCategory: Boolean): State = when (state) {
        DISABLED -> if (isCategory) SELECTED else state
        SELECTED -> DEFAULT
        DEFAULT -> SELECTED
    }

    /**
     * Keeps the selected set in step with an item's state: only SELECTED adds the variant, while
     * DEFAULT and DISABLED both remove it. Because it is a set, repeated adds leave a single
     * entry.
     */
    private fun updateSelection(variant: FilterVariant, state: State) = when (state) {
        SELECTED -> selectedVariants.add(variant)
        else -> selectedVariants.remove(variant)
    }

    private fun notifyListener(hasSelection: Boolean, isCategory: Boolean = false) {
        callback?.onSelectionChanged(hasSelection, isCategory)
    }

    private fun updateList(
        data: MutableLiveData<List<FilterVariantUIModel>>,
        variant: FilterVariant,
        state: State
    ) {
        data.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val resultList = mutableListOf<FilterVariantUIModel>()
                // For a category filter, the clicked variant, found by id, becomes the only
                // selected variant. The list states are not rewritten in this branch.
                if (isCategory()) {
                    list.firstOrNull {
                        it.variant.id == variant.id
                    }?.let { item ->
                        selectedVariants.clear()
                        selectedVariants.add(item.variant)
                    }
                } else {
                    // In single selection the item with the clicked id takes the new state and
                    // every other item is reset and dropped from the set. For example, [a
                    // SELECTED, b DEFAULT] clicked on b gives [a DEFAULT, b SELECTED] and the set
                    // {b}.
                    list.forEach { item ->
                        if (item.variant.id == variant.id) {
                            resultList.add(item.copy(state = state))
                            updateSelection(item.variant, state)
                        } else {
                            resultList.add(resetItem(item))
                            updateSelection(item.variant, DEFAULT)
                        }
                        data.postValue(resultList)
                    }
                }
                notifyListener(selectedVariants.isNotEmpty(), isCategory())
            }
    }

    /**
     * Each non-empty list is processed on its own, so the listener can be notified twice for one
     * click.
     */
    private fun updateBothLists(variant: FilterVariant, state: State) {
        updateList(variantItems, variant, state)
        updateList(filterItems, variant, state)
    }

    /**
     * Clears any selection mark: enabled variants return to DEFAULT and disabled ones to DISABLED.
     */
    private fun resetItem(item: FilterVariantUIModel) = item.copy(
        variant = item.variant,
        state = if (item.variant.enabled) DEFAULT else DISABLED
    )

    /**
     * Changes only the state of items whose id matches. It leaves the selected set and the
     * listener alone, because the position-based update on the other list handles both. An unset
     * or empty list is skipped.
     */
    private fun updateItemById(
        data: MutableLiveData<List<FilterVariantUIModel>>,
        id: String,
        state: State
    ) {
        data.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val resultList = mutableListOf<FilterVariantUIModel>()
                list.map { item ->
                    if (item.variant.id == id) {
                        resultList.add(item.copy(state = state))
                    } else {
                        resultList.add(item)
                    }
                }
                data.postValue(resultList)
            }
    }

    /**
     * Replaces the state of the item at position in a copy of the list, then updates the set and
     * notifies without the category flag. A position outside the list throws.
     */
    private fun updateItemAt(
        data: MutableLiveData<List<FilterVariantUIModel>>,
        position: Int,
        state: State
    ) {
        data.value
            ?.takeIf { it.isNotEmpty() }
            ?.let { list ->
                val resultList = mutableListOf<FilterVariantUIModel>().apply { addAll(list) }
                val replacement = resultList[position].copy(state = state)
                resultList[position] = replacement
                data.postValue(resultList)
                updateSelection(replacement.variant, state)
                notifyListener(selectedVariants.isNotEmpty())
            }
    }

    private fun noOp() {}

    fun isCategory(): Boolean = filter?.isCategory ?: false

    /**
     * Does nothing until setPendingAction is called, and runs at the end of both click handlers.
     */
    private var pendingAction: () -> Unit = { noOp() }

    private fun runAndNotify(action: () -> Unit) {
        action.invoke()
        notifyListener(selectedVariants.isNotEmpty(), isCategory())
    }

    /**
     * Needs bindFilter to have run, because the non-null assertions throw while filter is null.
     * The variants are a list snapshot of the set at call time.
     */
    fun buildSelection(): SelectedFilter = SelectedFilter(
        id = filter!!.id,
        isCategory = filter!!.isCategory,
        variants = selectedVariants.toList()
    )

    fun onVariantClicked(variant: FilterVariant, state: State, position: Int) {
        // position indexes the variant list. The filter list is mirrored only when both lists are
        // loaded and the clicked variant-list item is also contained in the filter list.
        val (variantList, filterList) = Pair(variants.value, filterItems.value)
        val isFromFilterList = variantList != null
            && filterList != null
            && filterList.contains(variantList[position])

        val toggledState = toggledState(state, isCategory())
        if (filter?.isMultiSelectionEnabled == true) {
            updateItemAt(variants, position, toggledState)
            if (isFromFilterList) {
                updateItemById(filterItems, variant.id, toggledState)
            }
        } else {
            updateBothLists(variant, toggledState)
        }
        pendingAction()
    }

    /**
     * Mirrors onVariantClicked for clicks in the filter list: here position indexes filterItems,
     * and the variant list is always updated by id.
     */
    fun onVariantSelected(variant: FilterVariant, state: State, position: Int) {
        val toggledState = toggledState(state, isCategory())
        if (filter?.isMultiSelectionEnabled == true) {
            updateItemAt(filterItems, position, toggledState)
            updateItemById(variants, variant.id, toggledState)
        } else {
            updateBothLists(variant, toggledState)
        }
        pendingAction()
    }

    /**
     * Both lists arrive through postValue, so observers get them later on the main thread. The
     * selected set is replaced at once with the filter's preselected variants.
     */
    fun bindFilter(filter: Filter) {
        this.filter = filter
        FilterVariantMapper()
            .mapSingle(filter)
            .let { (variantList, filterList) ->
                selectedVariants.clear()
                selectedVariants.addAll(filter.selectedVariants)
                variants.postValue(variantList)
                filterItems.postValue(filterList)
            }
    }

    fun setListener(listener: TabFilterChangeListener?) {
        callback = listener
    }

    /**
     * The wrapper makes every pending action also notify the listener with the current selection
     * and category flag.
     */
    fun setPendingAction(action: () -> Unit) {
        pendingAction = { runAndNotify(action) }
    }
}
