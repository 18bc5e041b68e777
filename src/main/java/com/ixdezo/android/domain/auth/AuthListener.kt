/*
 * Auth-change callback that may also supply a lifecycle observer, or null.
 */
package com.ixdezo.android.domain.auth

import androidx.lifecycle.LifecycleObserver

interface AuthListener : AuthChangeListener {
    fun getLifecycleObserver(): LifecycleObserver?
}
