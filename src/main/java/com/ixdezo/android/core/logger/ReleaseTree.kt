/*
 * Timber tree that logs only messages whose priority is exactly INFO.
 */
package com.ixdezo.android.core.logger

import android.util.Log
import timber.log.Timber

class ReleaseTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = priority == Log.INFO
}
