/*
 * Error-log settings with the error already reduced to code and cause strings.
 */
package com.ixdezo.android.domain.exception

data class ExtendedErrorLogConfig(
    val errorCode: String,
    val apiRequestType: String,
    val errorCause: String,
    val provider: String,
    val isMemoryInfoNeeded: Boolean
)
