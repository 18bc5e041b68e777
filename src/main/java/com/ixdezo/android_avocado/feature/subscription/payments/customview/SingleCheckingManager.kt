/*
 * Keeps at most one registered checkable view checked at a time, keying each item by the string id
 * from itemIdProvider. The manager is the listener of every registered view. On each change it
 * records the previous and current id, unchecks the previous view, checks the current one and
 * reports the current item. It changes check states only with its listener detached, so its own
 * updates never re-enter onCheckedChanged.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.customview

class SingleCheckingManager<I, V : CheckableView>(
    private val itemIdProvider: (item: I) -> String
) : CheckableView.OnCheckedChangeListener {

    private val viewToId = mutableMapOf<CheckableView, String>()
    private val idToItemAndView = mutableMapOf<String, Pair<I, CheckableView>>()

    private var previousId: String? = null
    private var selectedId: String? = null

    private var selectionListener: ((I) -> Unit)? = null

    fun getSelectedItem(): I? {
        return selectedId?.let { idToItemAndView[it] }?.first
    }

    fun register(item: I, view: V) {
        val id = itemIdProvider.invoke(item)
        // A repeated id replaces the stored pair, but the older view stays in viewToId and still
        // reports to this manager.
        idToItemAndView[id] = Pair(item, view)
        viewToId[view] = id
        view.setOnCheckedChangeListener(this)
        // A newly registered view is set to match the current selection right away.
        applyCheckState(id, view)
    }

    fun setSelectionListener(listener: ((I) -> Unit)?) {
        selectionListener = listener
    }

    override fun onCheckedChanged(view: CheckableView, isChecked: Boolean) {
        val id = viewToId[view]
        if (isChecked) {
            previousId = selectedId
            selectedId = id
        } else if (selectedId == id) {
            previousId = selectedId
            selectedId = null
        } else {
            return
        }
        refreshSelection()
    }

    private fun applyCheckState(id: String, view: CheckableView) {
        if (id == selectedId) {
            checkView(view)
        } else {
            uncheckView(view)
        }
    }

    private fun refreshSelection() {
        // Re-checking the selected view would make previous equal current, and clearing previous
        // keeps that view from being unchecked again.
        if (selectedId == previousId) previousId = null
        previousId?.let { idToItemAndView[it] }?.apply { uncheckView(second) }
        selectedId?.let { idToItemAndView[it] }?.apply {
            checkView(second)
            // The listener runs only when a selection exists. For example, with A selected and B
            // then checked, A is unchecked and the listener receives B's item.
            selectionListener?.invoke(first)
        }
    }

    private fun checkView(view: CheckableView) {
        if (view.isChecked) return

        view.setOnCheckedChangeListener(null)
        view.isChecked = true
        view.setOnCheckedChangeListener(this)
    }

    private fun uncheckView(view: CheckableView) {
        if (!view.isChecked) return

        view.setOnCheckedChangeListener(null)
        view.isChecked = false
        view.setOnCheckedChangeListener(this)
    }
}
