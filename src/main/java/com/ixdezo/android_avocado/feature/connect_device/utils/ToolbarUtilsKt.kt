/*
 * Sets up a Material toolbar as a back bar with a back icon and a title, and sends navigation
 * clicks to the given callback.
 */
package com.ixdezo.android_avocado.feature.connect_device.utils

import com.google.android.material.appbar.MaterialToolbar
import com.kyivstar.tv.mobile.R

fun MaterialToolbar.setupBackToolbar(onBackPressed: () -> Unit) {
    this.setTitleTextAppearance(context, R.style.ToolbarTitleTextAdultStyle)
    this.setNavigationIcon(R.drawable.ic_back_new)
    this.setPadding(0, 0, 0, 0)
    // Zero insets and margin so the title starts right after the icon.
    this.setContentInsetStartWithNavigation(0)
    this.titleMarginStart = 0
    this.setTitle(R.string.back)
    this.setNavigationOnClickListener { onBackPressed() }
}
