package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.P0_2

object CoroutineScopeFactory {
    /**
     * Adds ioDispatcher to the P0_2.b result, so scope work runs on ioDispatcher.
     */
    fun createIoScope(ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(P0_2.b(null, 1, null) + ioDispatcher)
}
