package com.ixdezo.android_avocado.util

import android.app.Activity
import android.content.res.Resources
import androidx.fragment.app.Fragment
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider

/**
 * Process-wide cache of ResourcesProvider.isTablet. The first value read is kept and
 * is not refreshed on configuration changes.
 */
private var cachedIsTablet: Boolean? = null

val Resources.isMobile: Boolean
    get() = !isTablet

val Fragment.isMobile: Boolean
    get() = !isTablet

val ResourcesProvider.isTablet: Boolean
    get() {
        if (cachedIsTablet == null) {
            cachedIsTablet = getBoolean2(R.bool.isTablet)
        }
        return cachedIsTablet!!
    }

/** isTablet as a value, called both as isTabletProvider(provider) and provider.isTabletProvider(). */
val isTabletProvider: ResourcesProvider.() -> Boolean = { isTablet }
