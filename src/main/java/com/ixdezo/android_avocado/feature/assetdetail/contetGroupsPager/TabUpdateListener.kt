/*
 * Implementers receive the TabLayoutMediator that links tabs to the pager.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager

import com.google.android.material.tabs.TabLayoutMediator

interface TabUpdateListener {
    fun attachTabMediator(tabMediator: TabLayoutMediator)
}
