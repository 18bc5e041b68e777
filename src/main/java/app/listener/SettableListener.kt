/*
 * Forwards each accepted value to a replaceable listener, throwing NullPointerException while none
 * is set.
 */
package app.listener

import util.Consumer

open class SettableListener : Consumer<Any?> {
    private var listener: Consumer<Any?>? = null

    open fun setListener(listener: Consumer<Any?>?) {
        this.listener = listener
    }

    override fun accept(t: Any?) {
        val listener = listener ?: throw NullPointerException("Listener is not set.")
        listener.accept(t)
    }
}
