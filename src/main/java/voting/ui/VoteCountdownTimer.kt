/*
 * Rewrites a TextView with the time left until a target instant, followed by optional button text.
 * The view is held weakly, so the timer never keeps it alive. start posts the first update, and
 * each run posts itself again one second later while time remains. cancel removes the pending
 * callback.
 */
package voting.ui

import android.widget.TextView
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.R
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class VoteCountdownTimer(
    private val targetTimeMillis: Long,
    targetView: TextView,
    val voteButtonText: String
) {
    companion object

    private val textViewRef= WeakReference(targetView)
    /**
     * UTC formatting makes the millisecond delta read as a duration rather than a clock time, so
     * 3,723,000 ms prints 01:02:03.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss").apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    /**
     * This object is reused on every tick, and only formatTime changes it.
     */
    private val date = Date()
    private var pendingUpdate: Runnable? = null

    fun cancel() {
        val targetView = textViewRef.get() ?: return
        pendingUpdate?.let { targetView.removeCallbacks(it) }
        pendingUpdate = null
    }

    fun start() {
        val targetView = textViewRef.get() ?: return
        val resourceProvider = ResourceProvider(targetView.context)
        val runnable = object : Runnable {
            override fun run() {
                val targetView = textViewRef.get() ?: return
                val delta = targetTimeMillis - System.currentTimeMillis()
                val time = formatTime(delta, resourceProvider)
                var voteButtonTextFinal = ""
                if(voteButtonText.isNotBlank()){
                    voteButtonTextFinal = "• $voteButtonText"
                }
                targetView.text = "$time $voteButtonTextFinal"
                // The first run with a negative delta shows 00:00:00 and schedules nothing more.
                if (delta >= 0L) {
                    targetView.postDelayed(this, 1000L)
                }
            }
        }
        pendingUpdate = runnable
        targetView.post(runnable)
    }

    private fun formatTime(delta: Long, resourceProvider: ResourceProvider): CharSequence {
        // The conversion truncates, so 90,000,000 ms gives 1 day. HH then shows 01:00:00 because
        // the hour field wraps past 24.
        val days = TimeUnit.DAYS.convert(delta, TimeUnit.MILLISECONDS)
        date.time = if(delta >= 0L) {
            delta
        } else 0L
        return if (days > 0L) {
            resourceProvider.getString(
                R.string.voting_time_countdown_big_left1,
                days.toString(),
                timeFormat.format(date)

            )
        } else {
            timeFormat.format(date)
        }
    }


}
