/*
 * Passes each LastLocationEvent it receives to fragmentRefs.tryHandleAction on the given
 * LiveFragment.
 */
package com.ixdezo.android_avocado.feature.live.ui

import location.LastLocationEvent

private class ItemSelectionListener(
    private val fragment: LiveFragment
) : (LastLocationEvent) -> Unit {

    override fun invoke(p1: LastLocationEvent) {
        fragment.fragmentRefs.tryHandleAction(p1)
    }
}
