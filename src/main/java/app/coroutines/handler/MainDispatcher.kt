/*
 * Sealed base for main-thread dispatchers with delay support, whose immediate variant keeps this
 * type.
 */
package app.coroutines.handler

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class MainDispatcher : MainCoroutineDispatcher(), Delay {

    abstract override val immediate: MainDispatcher
}
