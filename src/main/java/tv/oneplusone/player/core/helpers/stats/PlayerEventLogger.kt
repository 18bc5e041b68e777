/*
 * Extends ExoPlayer's EventLogger and sends its own text and the base class's text through the
 * overridden logd. Each load callback is replaced by one that does not call super, so the base
 * handling for those events is skipped. onBandwidthEstimate builds a full message from
 * buildEventMessage and buildEventTimeString, and formatTime and formatBitrate turn the numbers
 * into text.
 */
package tv.oneplusone.player.core.helpers.stats

import android.text.TextUtils
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.EventLogger
import java.io.IOException
import java.text.NumberFormat
import java.util.Locale

/**
 * Builds text for load and bandwidth events; every message passed to logd is dropped.
 */
class PlayerEventLogger(
    trackSelector: MappingTrackSelector
) : EventLogger(trackSelector) {
    companion object {
        /**
         * Using the same value for the minimum and maximum digits always gives exactly two
         * decimals, and the US locale fixes the decimal point. With grouping off, 1234.5 seconds
         * prints as "1234.50", not "1,234.50".
         */
        private val MAXIMUM_DECIMAL_PLACES = 2
        private val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US).apply {
            minimumFractionDigits = MAXIMUM_DECIMAL_PLACES
            maximumFractionDigits = MAXIMUM_DECIMAL_PLACES
            isGroupingUsed = false
        }
    }

    override fun logd(msg: String) {
        // Messages are intentionally discarded.
    }

    /**
     * Builds "name [eventTime..., errorCode=X, description" and closes it with "]". The errorCode
     * part appears only when the throwable is a PlaybackException.
     */
    private fun buildEventMessage(
        eventTime: AnalyticsListener.EventTime,
        eventName: String,
        eventDescription: String?,
        throwable: Throwable?
    ): String {
        var msg = "$eventName [${buildEventTimeString(eventTime)}"
        if (throwable is PlaybackException) {
            msg += ", errorCode=" + throwable.errorCodeName
        }
        if (eventDescription != null) {
            msg += ", $eventDescription"
        }
        // A null message becomes an empty string, so the isEmpty check skips the block. Multi-line
        // messages are indented two spaces on each line.
        val throwableMessage = throwable?.message ?: ""
        if (!TextUtils.isEmpty(throwableMessage)) {
            msg += "\n  " + throwableMessage.replace("\n", "\n  ") + "\n"
        }
        msg += "]"
        return msg
    }

    /**
     * The window index is always included. The period index is added only when there is a media
     * period id, and the ad group and ad index only for ad periods, e.g. "eventTime=12.35,
     * mediaPos=3.00, window=0, period=0".
     */
    private fun buildEventTimeString(eventTime: AnalyticsListener.EventTime): String {
        var windowPeriodString = "window=" + eventTime.windowIndex
        val mediaPeriodId = eventTime.mediaPeriodId
        if (mediaPeriodId != null) {
            val timeline = eventTime.timeline
            windowPeriodString =
                windowPeriodString + ", period=" + timeline.getIndexOfPeriod(mediaPeriodId.periodUid)
            if (mediaPeriodId.isAd()) {
                windowPeriodString =
                    windowPeriodString + ", adGroup=" + mediaPeriodId.adGroupIndex
                windowPeriodString =
                    windowPeriodString + ", ad=" + mediaPeriodId.adIndexInAdGroup
            }
        }

        return (
                "eventTime="
                        + formatTime(eventTime.realtimeMs)
                        + ", mediaPos="
                        + formatTime(eventTime.eventPlaybackPositionMs)
                        + ", "
                        + windowPeriodString
                )
    }

    /**
     * Divides by one million as a float, so an estimate of 2500000 prints as "2.5 Mbps".
     */
    private fun formatBitrate(bitrateMbps: Long): String {
        val bpsToMbps = 1000000f
        return "${(bitrateMbps / bpsToMbps)} Mbps"
    }

    private fun formatTime(timeMs: Long): String {
        // An unset time prints as "?". Other times go from ms to seconds, e.g. 1500 becomes
        // "1.50".
        return if (timeMs == C.TIME_UNSET) "?" else numberFormat.format((timeMs / 1000f).toDouble())
    }

    /**
     * Without a call to super, only the URI of the failed load reaches logd.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // Each load callback passes only a one-line message to logd.
        logd("onLoadError: ${loadEventInfo.uri}")
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        logd("onLoadCompleted: ${loadEventInfo.uri}")
    }

    override fun onLoadCanceled(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        logd("onLoadCanceled: ${loadEventInfo.uri}")
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        logd("onLoadStarted: ${loadEventInfo.uri}")
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long
    ) {
        // With 2000, 500000 and 2500000 this reads "totalLoadTimeMs = 2000 , totalBytesLoaded =
        // 500000 ,  bitrateEstimate = 2.5 Mbps".
        val eventDesc = "totalLoadTimeMs = $totalLoadTimeMs" +
                " , totalBytesLoaded = $totalBytesLoaded" +
                " ,  bitrateEstimate = ${formatBitrate(bitrateEstimate)}"
        // No throwable is passed, so no errorCode or message block is added.
        logd(buildEventMessage(eventTime, "onBandwidthEstimate", eventDesc, null))

    }
}
