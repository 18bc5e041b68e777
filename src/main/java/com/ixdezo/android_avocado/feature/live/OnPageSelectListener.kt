/*
 * Gives every ViewPager.OnPageChangeListener callback an empty body, so subclasses override only
 * the ones they need, such as onPageSelected.
 */
package com.ixdezo.android_avocado.feature.live

import androidx.viewpager.widget.ViewPager

abstract class OnPageSelectListener : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {}
}
