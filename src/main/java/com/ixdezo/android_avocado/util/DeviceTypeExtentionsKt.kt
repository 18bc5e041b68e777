package com.ixdezo.android_avocado.util

import android.app.Activity
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider

/**
 * Process-wide cache shared by Resources and ResourcesProvider. The first value read is kept and
 * is not refreshed on configuration changes.
 */
private var cachedIsTablet: Boolean? = null

val Resources.isMobile: Boolean
    get() = !isTablet

val Fragment.isMobile: Boolean
    get() = !isTablet

val Activity.isTablet: Boolean
    get() = resources.isTablet

val Resources.isTablet: Boolean
    get() {
        if (cachedIsTablet == null) {
            cachedIsTablet = getBoolean(R.bool.isTablet)
        }
        // Non-null after the assignment above.
        return cachedIsTablet!!
    }

/**
 * Reads the resource on every access and does not touch the shared cache.
 */
val isTablet: Boolean
    @Composable
    get() = (LocalContext.current.resources.getBoolean(R.bool.isTablet))

val Fragment.isTablet: Boolean
    get() = resources.isTablet

val ResourcesProvider.isTablet: Boolean
    get() {
        if (cachedIsTablet == null) {
            cachedIsTablet = getBoolean(R.bool.isTablet)
        }
        return cachedIsTablet!!
    }
