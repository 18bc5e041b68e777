/*
 * Declares one release call, which the selection controller implements by unregistering its
 * observers.
 */
package com.ixdezo.android_avocado.base.selection

interface EpoxySelectionManager {
    fun release()
}
