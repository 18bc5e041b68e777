/*
 * Pairs a payload of any type with a Long time value.
 */
package tv.oneplusone.player.debug.panel

data class TimedEvent<T>(
    val time: Long,
    val data: T
)
