/*
 * Throttles values: input passes a value to output as a TimedEvent stamped with the current time
 * only when more than minInterval ms have passed since the last one passed, and it drops the rest
 * rather than queueing them. The first value always passes, because lastEmitTime starts at 0.
 * mapLast feeds a transform of the last passed value back through input.
 */
package tv.oneplusone.player.debug.panel

import mireto.TimedEvent

class EventStream @JvmOverloads constructor(
    private val minInterval: Long = 1000,
    initialValue: Any? = null,
    private val output: (TimedEvent) -> Unit
) {
    private var lastEmitTime: Long = 0
    private var lastValue: Any? = null
    /**
     * Declared before the init block, so it is already set when init calls it.
     */
    val input: (Any?) -> Unit = ::onEvent


    init {
        if (initialValue != null) {
            input(initialValue)
        }
    }

    private fun onEvent(e: Any?) {
        if (shouldEmit()) {
            output(TimedEvent(System.currentTimeMillis(), e))
            lastValue = e
            lastEmitTime = System.currentTimeMillis()
        }
    }

    // Lets at most one event through per minInterval milliseconds; 0 disables the limit.
    private fun shouldEmit(): Boolean {
        if (minInterval == 0L) {
            return true
        } else if (System.currentTimeMillis() - lastEmitTime > minInterval) {
            return true
        }

        return false
    }

    fun mapLast(block: Any?.() -> Any?) {
        lastValue?.let {
            input(it.block())
        }
    }
}
