/*
 * Base for MVI view models. State lives in a StateFlow that changes only through atomic reduce or
 * setState. One-off effects go through a SharedFlow. Each dispatched intent runs handleIntent in
 * its own viewModelScope coroutine, and any uncaught failure goes to onError. Subclasses supply
 * createInitialState and override handleIntent.
 */
package tv.oneplusone.core.ui.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public abstract class BaseMviViewModel<S, I, E> : ViewModel() {
  private val mutableState: MutableStateFlow<S>

  public val state: StateFlow<S>

  private val mutableEffects: MutableSharedFlow<E>

  public val effects: SharedFlow<E>

  private val exceptionHandler: CoroutineExceptionHandler

  protected abstract fun createInitialState(): S

  // Errors from dispatched intents are ignored unless overridden.
  protected open fun onError(t: Throwable) {
  }

  protected open suspend fun handleIntent(intent: I) {
  }

  /**
   * The handler gets only failures that escape handleIntent; cancelling the returned Job does not
   * reach onError.
   */
  public fun dispatch(intent: I): Job = viewModelScope.launch(this.exceptionHandler) { handleIntent(intent) }

  /**
   * The loop retries if another coroutine changes the state between the read and compareAndSet, so
   * the reducer may run more than once and should have no side effects.
   */
  protected fun reduce(reducer: (S) -> S) {
    var expect: S
    var update: S
    do {
      expect = mutableState.value
      update = reducer.invoke(expect)
    } while (!mutableState.compareAndSet(expect, update))
  }

  // The same update as reduce, with the current state as the reducer's receiver.
  protected fun setState(reducer: S.() -> S) {
    reduce { it.reducer() }
  }

  protected fun post(effect: E): Job = viewModelScope.launch { mutableEffects.emit(effect) }

  init {
    // This runs in the base constructor, before subclass properties are set, so createInitialState
    // must not read them.
    val initial: S = createInitialState()
    this.mutableState = MutableStateFlow(initial)
    this.state = this.mutableState.asStateFlow()
    // With no replay and one buffered slot, emit never suspends. With no collector the effect is
    // lost. When a slow collector has one effect pending and a second arrives, the first is
    // dropped.
    this.mutableEffects = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    this.effects = this.mutableEffects.asSharedFlow()
    this.exceptionHandler = CoroutineExceptionHandler { _, exception ->
      onError(exception)
    }
  }
}
