/*
 * A data class of private mutable Long readings: duration, maximum, minimum, average and last
 * value.
 */
package tv.oneplusone.player.debug.panel

data class ReadingEvent(
    private var duration: Long,
    private var max: Long,
    private var min: Long,
    private var avr: Long,
    private var lastValue: Long
)
