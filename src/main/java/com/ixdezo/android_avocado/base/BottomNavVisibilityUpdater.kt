/*
 * Declares one method that implementers call to refresh bottom navigation visibility.
 */
package com.ixdezo.android_avocado.base

interface BottomNavVisibilityUpdater {
    fun updateBottomNavVisibility()
}
