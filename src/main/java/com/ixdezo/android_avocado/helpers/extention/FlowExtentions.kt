/*
 * These functions collect a flow on the owner's lifecycleScope only while the lifecycle is at
 * least STARTED or RESUMED, and call block for each value. Collection stops when the state drops
 * below that level and restarts when it returns, so a StateFlow redelivers its current value then.
 */
package com.ixdezo.android_avocado.helpers.extention

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

fun <T> StateFlow<T>.observeFlowResumed(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
    this.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .onEach { block(it) }
        .launchIn(lifecycleOwner.lifecycleScope)
}

fun <T> SharedFlow<T>.observeFlowStarted(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
    // A SharedFlow only redelivers what it replays after a restart. Emissions made while stopped
    // can be missed.
    this.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { block(it) }
        .launchIn(lifecycleOwner.lifecycleScope)
}

fun <T> StateFlow<T>.observeFlowStarted(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
    this.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .onEach { block(it) }
        .launchIn(lifecycleOwner.lifecycleScope)
}
