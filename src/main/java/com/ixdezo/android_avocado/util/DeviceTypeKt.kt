/*
 * Tablet-or-phone checks for Compose, Fragment, Activity, Resources and ResourceProvider, all
 * reading the R.bool.is_tablet flag. The Resources and ResourceProvider getters share one
 * file-level cache, so whichever source is read first fixes the value for every later call through
 * either.
 */
package com.ixdezo.android_avocado.util

import android.app.Activity
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.R
import app.resources2.ResourceProvider

/**
 * The Compose form reads the resource on each access and bypasses cachedTablet.
 */
val isTablet: Boolean
    @ReadOnlyComposable
    @Composable
    get() = LocalContext.current.resources.getBoolean(R.bool.is_tablet)

private var cachedTablet: Boolean? = null

val Resources.isTablet: Boolean
    get() {
        if (cachedTablet == null) {
            cachedTablet = this.getBoolean(R.bool.is_tablet)
        }
        return cachedTablet!!
    }

val Resources.isPhone: Boolean
    get() = !isTablet

val Fragment.isTablet: Boolean
    get() = resources.isTablet

val Fragment.isPhoneFragment: Boolean
    get() = !isTablet

val Activity.isTablet: Boolean
    get() = resources.isTablet

/** The same values under the call form most screens use. */
@JvmName("isTabletOf")
fun Fragment.isTablet(): Boolean = resources.isTablet

@JvmName("isTabletOf")
fun Activity.isTablet(): Boolean = resources.isTablet

val ResourceProvider.isTablet: Boolean
    get() {
        if (cachedTablet == null) {
            cachedTablet = getBoolean2(R.bool.is_tablet)
        }
        return cachedTablet!!
    }
