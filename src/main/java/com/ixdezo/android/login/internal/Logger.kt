/*
 * Declares logging severity levels, ordered DEBUG, INFO, WARNING, then ERROR.
 */
package com.ixdezo.android.login.internal

internal object Logger {

    enum class Level { DEBUG, INFO, WARNING, ERROR }
}
