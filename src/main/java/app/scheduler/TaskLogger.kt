/*
 * Formats durations for logs and writes task messages to the scheduler's logger at fine level.
 */
package app.scheduler

// Rounds a nanosecond duration to s, ms or µs and right-aligns it to six characters.
fun formatDuration(nanos: Long): String {
    // Each branch adds half a unit before integer division (subtracts for negatives), rounding to
    // the nearest unit; 999_499 ns gives "999 µs", 999_500 ns moves to the ms branch and gives "1
    // ms".
    return String.format("%6s", if (nanos <= -999_500_000)
                ((nanos - 500_000_000) / 1_000_000_000).toString() + " s "
            else if (nanos <=	  -999_500)
                ((nanos -     500_000) / 1_000_000).toString() + " ms"
            else if (nanos         <= 0)
                ((nanos -         500) / 1_000).toString()     + " µs"
            else if (nanos     < 999_500)
                ((nanos +         500) / 1_000).toString()     + " µs"
            else if (nanos <   999_500_000)
                ((nanos +     500_000L) / 1_000_000L).toString() + " ms"
            else
                ((nanos + 500_000_000) / 1_000_000_000).toString() + " s ")
}

fun logTask(task: Task, queue: TaskQueue, msg: String) {
    logMessage(task, queue, msg)
}

private fun logMessage(task: Task, queue: TaskQueue, msg: String) {
    // The message is padded to 22 characters so task names line up after the queue name.
    TaskScheduler.logger.fine("${queue.name} ${String.format("%-22s",msg)}: ${task.name}")
}
