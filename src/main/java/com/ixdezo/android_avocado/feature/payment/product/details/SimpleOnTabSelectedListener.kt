package com.ixdezo.android_avocado.feature.payment.product.details

import com.google.android.material.tabs.TabLayout

/**
 * Generic TabLayout listener that can be used for TabLayouts with any number of tabs.
 * Each tab event is forwarded to its optional callback.
 */
class SimpleOnTabSelectedListener(
    private val onTabSelectedCallback: ((TabLayout.Tab) -> Unit)? = null,
    private val onTabUnselectedCallback: ((TabLayout.Tab) -> Unit)? = null,
    private val onTabReselectedCallback: ((TabLayout.Tab) -> Unit)? = null
) : TabLayout.OnTabSelectedListener {
    /**
     * `?: Unit` keeps the return type Unit when a callback is null, so an absent callback turns
     * that event into a no-op.
     */
    override fun onTabSelected(tab: TabLayout.Tab) = onTabSelectedCallback?.invoke(tab) ?: Unit
    override fun onTabUnselected(tab: TabLayout.Tab) = onTabUnselectedCallback?.invoke(tab) ?: Unit
    override fun onTabReselected(tab: TabLayout.Tab) = onTabReselectedCallback?.invoke(tab) ?: Unit

    companion object {
        /**
         * For the common case where only selection matters; unselect and reselect events are
         * ignored.
         */
        fun fromSelectedCallback(callback: (TabLayout.Tab) -> Unit) = SimpleOnTabSelectedListener(
            onTabSelectedCallback = callback
        )
    }
}
