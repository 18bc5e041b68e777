/*
 * Callback with no arguments for reacting to an unauthorized event.
 */
package com.ixdezo.android.domain.auth

interface UnauthorizedListener {
    fun onUnauthorized()
}
