/*
 * Keeps a set of selected ids and a list of callbacks for each id. toggle flips an id's membership
 * and then runs every callback registered for that id, whether the id was added or removed. A
 * callback added for an id that is already selected also runs once straight away.
 */
package com.ixdezo.android_avocado.feature.home.asset_actions_dialog

import app.recommendations.RecommendationsStateTracker

/**
 * Tracks toggled ids and runs the callbacks registered for an id when it is toggled.
 */
class ToggleCallbackRegistry : RecommendationsStateTracker {
    private val callbacks = mutableMapOf<String, MutableList<() -> Unit>>()
    private val selectedIds = mutableSetOf<String>()

    fun clear() {
        selectedIds.clear()
        callbacks.clear()
    }

    fun isSelected(uuid: String): Boolean {
        return uuid in selectedIds
    }

    fun toggle(id: String) {
        if (id in selectedIds) {
            selectedIds.remove(id)
        } else {
            selectedIds.add(id)
        }
        callbacks[id]?.forEach { it.invoke() }
    }

    fun addCallback(id: String, callback: () -> Unit) {
        callbacks.getOrPut(id) { mutableListOf() }.add(callback)
        if (id in selectedIds) callback.invoke()
    }
}
