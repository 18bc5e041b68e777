/*
 * Styles a MaterialToolbar as a back bar. In kids mode the title and icon use black_600, otherwise
 * white_100. Insets are set to zero so the back title sits next to the icon, and tapping the icon
 * calls onBackPressed.
 */
package com.ixdezo.android_avocado.feature.auth.utils

import com.google.android.material.appbar.MaterialToolbar
import com.kyivstar.tv.mobile.R

fun MaterialToolbar.setupToolbar(isKids: Boolean, onBackPressed: () -> Unit) {
    setTitleTextAppearance(context, R.style.H2)
    setTitleTextColor(context.resources.getColor(if (isKids) R.color.black_600 else R.color.white_100))
    setNavigationIcon(R.drawable.ic_back_new)
    setNavigationIconTint(context.resources.getColor(if (isKids) R.color.black_600 else R.color.white_100))
    setPadding(resources.getDimension(R.dimen.margin_normal).toInt(), 0, 0, 0)
    setContentInsetStartWithNavigation(0)
    titleMarginStart = 0
    setTitle(R.string.back)
    setNavigationOnClickListener {
        onBackPressed()
    }
}
