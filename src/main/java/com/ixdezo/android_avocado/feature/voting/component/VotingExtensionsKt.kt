/*
 * Keeps at most one VotingTimer per TextView in the view's tag, so starting a new timer cancels
 * the previous one; also adds a whole-number check for floats.
 */
package com.ixdezo.android_avocado.feature.voting.component

import android.widget.TextView
import com.kyivstar.tv.mobile.R

fun TextView.clearVotingTimer() {
    (getTag(R.id.voting_timer_tag) as? VotingTimer)?.cancel()
    setTag(R.id.voting_timer_tag, null)
}

val Float.isWholeNumber: Boolean
    get() = this % 1f == 0f

fun TextView.startVotingTimer(endTimestamp: Long, voteButtonText: String = "") {
    clearVotingTimer()

    VotingTimer(endTimestamp, this, voteButtonText).also {
        it.start()
        setTag(R.id.voting_timer_tag, it)
    }
}
