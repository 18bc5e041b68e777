/*
 * Extensions that collect a Flow in a LifecycleOwner's lifecycleScope and call block for each
 * value, only while the lifecycle is at least in the chosen state.
 */
package tv.oneplusone.core.ui.tv.utils.extentions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <T : Any> Flow<T>.observeFlowCreated(
    lifecycleOwner: LifecycleOwner,
    block: (T) -> Unit,
) {
    flowWithLifecycle(lifecycle = lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.CREATED)
        .onEach { block(it) }
        .launchIn(scope = lifecycleOwner.lifecycleScope)

}

fun <T : Any> Flow<T>.observeFlowStarted(
    lifecycleOwner: LifecycleOwner,
    block: (T) -> Unit,
) {
    // With STARTED, collection is cancelled on stop and the upstream flow is collected again from
    // the start on each later start.
    flowWithLifecycle(lifecycle = lifecycleOwner.lifecycle, minActiveState = Lifecycle.State.STARTED)
        .onEach { block(it) }
        .launchIn(scope = lifecycleOwner.lifecycleScope)

}
