/*
 * Adds a ViewPager2 extension that registers one page-change callback and forwards each of its
 * three events to its own lambda. Each lambda defaults to a no-op, so callers pass only the events
 * they need.
 */
package com.ixdezo.android_avocado.util

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.registerOnPageChange(
  scrollStateChanged: (Int) -> Unit = {},
  scrolled: (Int, Float, Int) -> Unit = { _, _, _ -> },
  selected: (Int) -> Unit = {}
) {
  registerOnPageChangeCallback(
    object : ViewPager2.OnPageChangeCallback() {

      override fun onPageScrollStateChanged(state: Int) {
        scrollStateChanged.invoke(state)
      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        scrolled.invoke(position, positionOffset, positionOffsetPixels)
      }

      override fun onPageSelected(position: Int) {
        selected.invoke(position)
      }
    }
  )
}
