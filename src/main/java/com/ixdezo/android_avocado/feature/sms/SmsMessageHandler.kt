/*
 * Extracts a four-digit one-time code from retrieved SMS text for a caller. startRetriever starts
 * the SMS Retriever client and stores the caller's OtpListener once that task completes. The
 * receiver's callbacks then arrive here. When the text holds a standalone four-digit number, that
 * number goes to the stored listener, which stays registered. A timeout, a broadcast error or text
 * without such a number clears the listener.
 */
package com.ixdezo.android_avocado.feature.sms

import android.content.Context
import com.google.android.gms.tasks.Task
import com.ixdezo.android.data.util.logger.Logger
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern

class SmsMessageHandler : AvocadoSmsReceiver.BroadcastListener {

    private var listener: OtpListener? = null

    interface OtpListener {
        fun onOtpReceived(otp: String)
    }

    /**
     * Word boundaries require the four digits to stand alone: "Code 1234." yields 1234, while
     * "12345" has no match.
     */
    private val otpRegex = "\\b\\d{4}\\b"
    private val otpPattern = Pattern.compile(otpRegex)

    @Throws(SmsMismatchException::class)
    private fun extractOtp(message: String): String {
        val matcher = otpPattern.matcher(message)
        if (matcher.find()) {
            return matcher.group()
        }

        throw SmsMismatchException()
    }

    private fun setListener(listener: OtpListener?) {
        this.listener = listener
        Logger.withTag(TAG).debug("Listener updated: ${listener?.javaClass?.name}")
    }

    // AvocadoSmsReceiver.BroadcastListener

    override fun onTimeout() {
        Logger.withTag(TAG).debug(INFO_TIMEOUT)
        setListener(null)
    }

    override fun onError() {
        Logger.withTag(TAG).debug(INFO_ERROR)
        setListener(null)
    }

    /**
     * A message that arrives before the retriever task completes, or after the listener was
     * cleared, is still parsed but reaches nobody.
     */
    override fun onMessageReceived(message: String) {
        try {
            val otp = extractOtp(message)
            Logger.withTag(TAG).debug("$INFO_OTP [hidden]")
            listener?.onOtpReceived(otp)
        } catch (smsParseError: SmsMismatchException) {
            Logger.withTag(TAG).error(INFO_OTP_PARSE_ERR)
            setListener(null)
        }
    }

    // Message Handler

    fun startRetriever(context: Context, listener: OtpListener) {
        Logger.withTag(TAG).debug("Retriever started!")
        SmsRetriever.getClient(context)
            .startSmsRetriever()
            .addOnCompleteListener { handleTaskResult(this, listener, it) }

    }

    /**
     * Extends Throwable rather than Exception, so only the explicit catch in onMessageReceived
     * stops it.
     */
    private class SmsMismatchException : Throwable()

    companion object {
        private const val TAG = "SmsReceiver"
        private const val INFO_ERROR = "... broadcast content obtaining error"
        private const val INFO_TIMEOUT = "... broadcast status timeout"
        private const val INFO_OTP = "... otp is:"
        private const val INFO_OTP_PARSE_ERR = "... otp parse error!"

        private fun handleTaskResult(
            context: SmsMessageHandler,
            listener: OtpListener?,
            task: Task<Void>
        ) {
            Logger.withTag(TAG).debug("... retriever task completed with result: ${task.isSuccessful}")
            // The listener is stored whether or not the task succeeded; the check only skips a
            // redundant update and log line.
            if (context.listener != listener) {
                context.setListener(listener)
            }
        }
    }
}
