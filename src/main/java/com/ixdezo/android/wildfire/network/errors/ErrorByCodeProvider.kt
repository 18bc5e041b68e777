/*
 * Turns a server error code into a message, or null when it has none.
 */
package com.ixdezo.android.wildfire.network.errors

interface ErrorByCodeProvider {

    fun provide(errorCode: Int): String?
}
