/*
 * Counts down to an end timestamp by posting a runnable on a TextView every second and writing the
 * remaining time, optionally followed by a vote button label. start posts the first tick, each
 * tick reposts itself until the end time passes, and cancel removes the pending tick. The view is
 * held weakly, so ticks and cancel do nothing once it is gone.
 */
package com.ixdezo.android_avocado.feature.voting.component

import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class VotingTimer(
    private val endTimestamp: Long,
    textView: TextView,
    val voteButtonText: String
) {
    companion object

    private val timeFormat = SimpleDateFormat("HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    private val displayDate = Date()
    private val textViewRef: WeakReference<TextView>
    private var tickRunnable: Runnable? = null

    private fun formatRemainingTime(timeInMillis: Long, resourcesProvider: ResourcesProvider): CharSequence {
        // The UTC HH:mm:ss format wraps at 24 hours, so whole days are added separately; for
        // example, 90,000,000 ms gives 1 day plus 01:00:00.
        val remainingDays = TimeUnit.DAYS.convert(timeInMillis, TimeUnit.MILLISECONDS)
        // Negative time is clamped to zero, so an expired timer shows 00:00:00.
        displayDate.time = if (timeInMillis < 0) 0 else timeInMillis

        return if (remainingDays > 0) {
            resourcesProvider.getString2(R.string.voting_time, remainingDays.toString(), timeFormat.format(displayDate))
        } else {
            timeFormat.format(displayDate)
        }
    }

    fun cancel() {
        textViewRef.get()?.let { textView ->
            tickRunnable?.let { textView.removeCallbacks(it) }
            tickRunnable = null
        }
    }

    fun start() {
        val textView = textViewRef.get() ?: return
        val resourcesProvider = ResourcesProvider(textView.context)

        tickRunnable = object : Runnable {
            override fun run() {
                val textView = textViewRef.get() ?: return
                val remainingTime = endTimestamp - System.currentTimeMillis()
                val timeFormat = formatRemainingTime(remainingTime, resourcesProvider)

                val append = if (voteButtonText.isNotBlank()) {
                    "• $voteButtonText"
                } else ""
                textView.text = "$timeFormat $append"

                // The first tick that sees negative time still renders zero and then stops
                // reposting.
                if (remainingTime >= 0) {
                    textView.postDelayed(this, 1000)
                }
            }
        }.also { textView.post(it) }
    }

    init {
        /* Use weak reference to prevent text view leaking due to the posted tick handler on text view */
        textViewRef = WeakReference(textView)
    }
}
