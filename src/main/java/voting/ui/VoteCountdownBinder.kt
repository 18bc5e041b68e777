/*
 * Keeps at most one running countdown per TextView by storing it as a view tag.
 */
package voting.ui

import android.widget.TextView
import com.ixdezo.android_avocado.R

fun TextView.clearCountdown() {
    (getTag(R.id.textTitle) as? VoteCountdownTimer)?.cancel()
    setTag(R.id.textTitle, null)
}

fun isWholeNumber(value: Float): Boolean {
    return value % 1 == 0f
}

fun TextView.bindCountdown(targetTimeMillis: Long, voteButtonText: String = "") {
    // Cancelling first stops two timers from writing to the same view.
    clearCountdown()
    val newCountdown = VoteCountdownTimer(targetTimeMillis, this, voteButtonText)
    newCountdown.start()
    setTag(R.id.textTitle, newCountdown)
}
