/*
 * Resolves two class names once, when the companion initialises, each by reflection with a
 * hard-coded fallback, and captures a probe frame at the same moment; unwrapException returns its
 * argument unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.internal

import stacktrace.StackTraceProbe
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

abstract class StackTraceRecoveryNames {
    companion object {
        /**
         * Captured once at companion initialisation, not on each call.
         */
        private val creationFrame = StackTraceProbe().capture()

        // Looked up at runtime; falls back to the hard-coded name if the lookup fails.
        private val baseContinuationClassName: String = runCatching {
            BaseContinuationImpl::class.java.canonicalName
        }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

        /**
         * When reflection succeeds this is this class's own name, not the fallback string.
         */
        private val recoveryClassName: String = runCatching {
            StackTraceRecoveryNames::class.java.canonicalName
        }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }

        /**
         * The same throwable comes back unchanged.
         */
        fun unwrapException(exception: Throwable): Throwable {
            return exception
        }
    }
}
