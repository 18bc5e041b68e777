/*
 * Pushes invalidation reasons into a shared flow by launching a coroutine on its scope for each
 * call, so eventFlow and scope must both be assigned before emitEvent runs.
 */
package com.brimetec.util

import com.ixdezo.android.data.cache.policy.InvalidateReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ClearContentGroupCacheListener {
    private lateinit var eventFlow: MutableSharedFlow<InvalidateReason>
    private lateinit var scope: CoroutineScope

    internal fun emitEvent(invalidateReason: InvalidateReason) {
        scope.launch {
            eventFlow.emit(invalidateReason)
        }
    }
}
