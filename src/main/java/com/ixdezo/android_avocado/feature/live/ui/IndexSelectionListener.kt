/*
 * Forwards each selected index to the fragment's fragmentRefs.selectIndex.
 */
package com.ixdezo.android_avocado.feature.live.ui

private class IndexSelectionListener(
    private val fragment: LiveFragment
) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        fragment.fragmentRefs.selectIndex(p1)
    }
}
