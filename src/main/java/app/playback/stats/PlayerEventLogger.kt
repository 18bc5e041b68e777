/*
 * Receives player events through the H1.c base and turns load and bandwidth events into text for
 * log. log discards that text. buildLogMessage composes the bandwidth line from an event-time
 * description, an optional error code, extra text and an indented throwable message. Only
 * onLoadError also reports to Logger.
 */
package app.playback.stats

import android.text.TextUtils

import androidx.media3.common.PlaybackException

import f2.c_2.a_2

import java.io.IOException
import java.text.NumberFormat
import java.util.Locale

import logging.Logger

import p2.i_2
import p2.j_2

import t2.v_2

import unnamed.H1

class PlayerEventLogger : H1.c {

    /**
     * The track selector goes straight to the base class.
     */
    constructor(trackSelector: v_2) : super(trackSelector)


    override fun log(msg: String) {
        // Messages are discarded.
    }

    companion object {
        /**
         * Shared by all instances and set up once in init. The US locale forces '.' as the decimal
         * point, so 1500 ms formats as "1.50".
         */
        private val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)

        init {
            numberFormat.minimumFractionDigits = 2
            numberFormat.maximumFractionDigits = 2
            numberFormat.isGroupingUsed = false
        }
    }

    private fun buildLogMessage(
        eventTime: a_2,
        msg: String,
        extra: String?,
        e: Throwable?
    ): String {

        val timeString: String = describeEventTime(eventTime)
        // The size arguments are capacity hints only. The message starts as "msg [" followed by
        // the event-time text, and the bracket stays open until the return.
        var msg = StringBuilder(msg.length + 2 + timeString.length).apply {

            append(msg)
            append(" [")
            append(timeString)

        }
            .toString()

        // Only a PlaybackException adds an errorCode part, taken from its a() value.
        if (e is PlaybackException) {
            val errorName: String = e.a()
            msg = StringBuilder(msg.length + 12 + errorName.length).apply {

                append(msg)
                append(", errorCode=")
                append(errorName)

            }
                .toString()
        }
        if (extra != null) {

            msg = StringBuilder(msg.length + 2 + extra.toString().length).apply {

                append(msg)
                append(", ")
                append(extra)

            }
                .toString()

        }
        // A null throwable yields "", which the isEmpty check then skips.
        var throwableMessage: String? = e?.message ?: ""
        if (!TextUtils.isEmpty(throwableMessage)) {
            // Continuation lines are indented by two spaces so a multi-line message stays grouped
            // under the event.
            throwableMessage = throwableMessage!!.replace("\n", "\n  ")

            msg = StringBuilder(msg.length + 4 + throwableMessage.length).apply {
                append(msg)
                append("\n  ")
                append(throwableMessage)
                append('\n')

            }
                .toString()
        }
        // The closing bracket comes last, so a throwable message ends up inside the brackets,
        // followed by a newline.
        return "$msg]"
    }

    private fun describeEventTime(eventTime: a_2): String {

        // The window index is always present; period and ad parts are added only when d is
        // non-null.
        val windows: String = StringBuilder(18).apply {
            append("window=")
            append(eventTime.c)

        }.toString()

        return (eventTime.d?.let { mediaPeriodId ->

            val periods = StringBuilder(windows.length + 20).apply {

                append(windows)
                append(", period=")
                append(eventTime.b.b(mediaPeriodId.a))

            }.toString()

            // The ad group and ad index are appended only when d.b() is true; otherwise the text
            // ends at the period part.
            val ads = if (eventTime.d.b()) {

                val adGroup = StringBuilder(periods.length + 21).apply {

                    append(periods)
                    append(", adGroup=")
                    append(eventTime.d.b)

                }.toString()

                StringBuilder(adGroup.length + 16).apply {

                    append(adGroup)
                    append(", ad=")
                    append(eventTime.d.c)
                }
                    .toString()


            } else {
                periods
            }
            ads

        } ?: kotlin.run {
            windows
        }).let { position ->

            val eventTimeString = formatTimeMs(eventTime.a)
            val mediaPos = formatTimeMs(eventTime.e)

            // The constant 23 is the length of the three fixed pieces: "eventTime=" (10), ",
            // mediaPos=" (11) and ", " (2).
            StringBuilder(23 + eventTimeString.length + mediaPos.length + position.length).apply {
                append("eventTime=")
                append(eventTimeString)
                append(", mediaPos=")
                append(mediaPos)
                append(", ")
                append(position)
            }
                .toString()
        }
    }

    private fun formatTimeMs(l: Long): String {
        // -9223372036854775807 marks an unset time.
        return if (l == -9223372036854775807L) "?" else numberFormat.format((l / 1000f).toDouble())
    }

    private fun formatMbps(bitsPerSecond: Long): String {
        // There is no fixed precision here, so 2500000 becomes "2.5 Mbps".
        return "${bitsPerSecond / 1000000f} Mbps"
    }

    override fun onLoadError(
        eventTime: a_2,
        loadEventInfo: i_2,
        mediaLoadData: j_2,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Unlike the other load callbacks, errors also reach Logger along with the exception.
        log("onLoadError: " + loadEventInfo.c)
        Logger.e(error, "onLoad player error")

    }

    override fun onLoadStarted(
        eventTime: a_2,
        loadEventInfo: i_2,
        mediaLoadData: j_2,
        retryCount: Int
    ) {
        // Like the other load callbacks, this only reaches log, so the text is dropped.
        log("onLoadStarted: " + loadEventInfo.c + ", retry count = $retryCount")
    }

    override fun onLoadCompleted(
        eventTime: a_2,
        loadEventInfo: i_2,
        mediaLoadData: j_2
    ) {
        log("onLoadCompleted: " + loadEventInfo.c)
    }

    override fun onLoadCanceled(
        eventTime: a_2,
        loadEventInfo: i_2,
        mediaLoadData: j_2
    ) {
        log("onLoadCanceled: " + loadEventInfo.c)
    }

    override fun onBandwidthEstimate(
        eventTime: a_2,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {

        // This is the only callback that uses buildLogMessage; it passes no throwable, so no error
        // code or exception text appears.
        log(
            buildLogMessage(
                eventTime,
                "onBandwidthEstimate",
                "totalLoadTimeMs = $totalLoadTimeMs , totalBytesLoaded = $totalBytesLoaded ,  bitrateEstimate = ${
                    formatMbps(
                        bitrateEstimate
                    )
                }", null
            )
        )
    }
}
