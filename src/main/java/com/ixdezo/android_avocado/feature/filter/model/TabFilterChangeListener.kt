/*
 * Declares one callback that takes two Boolean flags, select and clearOther.
 */
package com.ixdezo.android_avocado.feature.filter.model

interface TabFilterChangeListener {
    fun onSelectionChanged(select: Boolean, clearOther: Boolean)
}
