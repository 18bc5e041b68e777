/*
 * Bundles a failed request's type, its error, a provider and a memory-info flag.
 */
package com.ixdezo.android.domain.exception

data class ErrorLogConfig(
    val apiRequestType: String,
    val error: Throwable,
    val provider: String = "",
    val isMemoryInfoNeeded: Boolean
)
