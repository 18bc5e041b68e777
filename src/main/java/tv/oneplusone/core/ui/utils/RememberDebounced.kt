package tv.oneplusone.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A debounced state helper
 *
 * @param delayMs - the debounce time in ms
 * @param key1 - the first key to get new value for
 * @param key2 - the second key to get new value for
 * @param producer - the producer to get new value for
 */
@Composable
fun rememberDebounced(
    delayMs: Long = 100L,
    key1: Any? = Unit,
    key2: Any? = Unit,
    producer: () -> Boolean
): State<Boolean> {
    // Starts false and keeps its last value when the keys change, because remember has no keys;
    // only values collected below update it.
    val state = remember { mutableStateOf(false) }
    // Only key1 and key2 restart collection, so a new producer passed with unchanged keys leaves
    // the earlier lambda running.
    LaunchedEffect(key1, key2) {
        snapshotFlow { producer() }.distinctUntilChanged().debounce(delayMs).collect {
            state.value = it
        }
    }
    return state
}
