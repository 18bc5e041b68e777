/*
 * Holds start and end timestamps in epoch milliseconds and derives a duration and the time left
 * before the end, measured against the system clock.
 */
package app.player.settings

class TimeWindow(private val startTime: Long, private val endTime: Long) {

    fun getDuration(): Long {
        val duration = endTime - startTime
        // A zero-length window reports one minute instead of zero, while a negative span is
        // returned unchanged.
        return if (duration == 0L) {
            // 1 minute
            60000L
        } else {
            duration
        }
    }

    fun getRemainingTime(): Long {
        val now = System.currentTimeMillis()
        // Both bounds are inclusive, so at exactly endTime the result is 0, the same as outside
        // the window.
        return if (now in startTime..endTime) {
            endTime - now
        } else {
            0L
        }
    }

    companion object
}
