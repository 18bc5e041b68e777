/*
 * Keeps at most one registered CheckableView checked, and maps each view to an item through the
 * key that itemIdProvider returns. Views report changes through onCheckedChanged, which records
 * the new and the previous selected key. refreshSelection then unchecks the previous view, checks
 * the selected one and passes its item to the selection listener. When the controller flips a view
 * itself, it detaches its listener first, so those changes never re-enter onCheckedChanged.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.customview

class RadioGroupController(private val itemIdProvider: (item: Any?)->String): CheckableView.OnCheckedChangeListener {
    /**
     * An item with a duplicate key replaces the earlier entry here, but the earlier view stays in
     * viewKeys and keeps this listener.
     */
    private val itemsByKey = mutableMapOf<String, Pair<Any?, CheckableView>>()
    private val viewKeys = mutableMapOf<CheckableView, String>()

    private var previousKey: String? = null
    private var selectedKey: String? = null
    private var selectionListener: ((Any?)-> Unit?)? = null

    val selectedItem: Any?
        get() {
            val key = selectedKey ?: return null
            return itemsByKey[key]?.first
        }

    fun registerView(item: Any?, trackableView: CheckableView) {
        val key = itemIdProvider(item)
        itemsByKey[key] = item to trackableView
        viewKeys[trackableView] = key
        trackableView.setOnCheckedChangeListener(this)
        // A newly registered view is forced to match the current selection. Registration never
        // changes selectedKey and never calls the listener.
        applySelection(key, trackableView)
    }

    private fun applySelection(key: String, trackableView: CheckableView) {
        when(key == selectedKey) {
            true -> checkView(trackableView)
            else -> uncheckView(trackableView)
        }
    }

    private fun checkView(trackableView: CheckableView) {
        if (trackableView.isChecked) return
        trackableView.setOnCheckedChangeListener(null)
        trackableView.isChecked = true
        trackableView.setOnCheckedChangeListener(this)
    }

    private fun uncheckView(trackableView: CheckableView) {
        if (!trackableView.isChecked) return
        trackableView.setOnCheckedChangeListener(null)
        trackableView.isChecked = false
        trackableView.setOnCheckedChangeListener(this)
    }

    private fun refreshSelection() {
        // Re-selecting the key that is already selected must not uncheck its view.
        if (selectedKey == previousKey) {
            previousKey = null
        }
        previousKey?.also {
            itemsByKey[it]?.second?.also {  uncheckView(it) }
        }

        selectedKey?.also {
            itemsByKey[it]?.also {  (item, view) ->

                checkView(view)
                //call listener
                selectionListener?.invoke(item)
            }
        }
    }

    override fun onCheckedChanged(trackableView: CheckableView, isChecked: Boolean) {
        val key = viewKeys[trackableView]
        when(isChecked) {
            true -> {
                // For example, with A selected, checking B sets previousKey to A and selectedKey
                // to B. refreshSelection then unchecks A and reports B's item.
                previousKey = selectedKey
                selectedKey = key
            }
            else -> if (selectedKey == key) {
                previousKey = selectedKey
                selectedKey = null
            } else return
        }
        refreshSelection()
    }

    fun setSelectionListener(listener: ((Any?)-> Unit?)?) {
        selectionListener = listener
    }
}
