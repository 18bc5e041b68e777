// Stands in for the NPAW plugin SDK's session base (com.npaw, served only from its maker's
// repository; no file of the tree holds it), written from the tree's AppSession and analytics Session:
// a session's config (its token and the timeout, in seconds, that the collector would give; 0 while
// none is given) and its state, with the listeners told of each change.
package com.npaw.shared.core.sessions

import java.util.concurrent.CopyOnWriteArrayList

open class Session(val config: Config, val parent: Session?) {
    enum class State { ACTIVE, WILL_STOP, STOPPED, EXPIRED }

    class Config(val token: String, val sessionTime: Int = 0)

    @Volatile
    var currentState = State.ACTIVE
        private set

    private val stateListeners = CopyOnWriteArrayList<(oldState: State, newState: State) -> Unit>()

    open val state: State get() = currentState

    open val isActive: Boolean get() = state == State.ACTIVE

    open val isExpired: Boolean get() = state == State.EXPIRED

    /** Called after each request the session sends. */
    open fun onRequestSent() {
    }

    fun addStateListener(listener: (oldState: State, newState: State) -> Unit) {
        stateListeners.add(listener)
    }

    fun updateState(newState: State) {
        val oldState = synchronized(this) { currentState.also { currentState = newState } }
        if (oldState != newState) stateListeners.forEach { it(oldState, newState) }
    }
}
