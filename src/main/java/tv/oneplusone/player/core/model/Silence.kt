package tv.oneplusone.player.core.model

class Silence(
    val start: Long,
    val finish: Long,
) {
    // A zero-length silence is treated as lasting one minute.
    val duration: Long
        get() {
            val duration = finish - start
            return if (duration == 0L) 60_000L else duration
        }

    /**
     * Zero outside start..finish. E.g. start 1000, finish 5000, now 3000 gives 2000.
     */
    val remainingTime: Long get() {
        val now = System.currentTimeMillis()
        return if (now in start..finish) finish - now else 0
    }

    companion object
}
