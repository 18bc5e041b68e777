/*
 * Pairs an arbitrary, possibly null payload with a Long time value.
 */
package mireto

data class TimedEvent(
    val time: Long,
    val data: Any?
) {
}
