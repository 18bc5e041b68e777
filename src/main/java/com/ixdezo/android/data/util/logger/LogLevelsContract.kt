/*
 * Marker interface with no members, implemented by both Logger and its MultiLogger.
 */
package com.ixdezo.android.data.util.logger

interface LogLevelsContract
