/*
 * Receives SMS Retriever broadcasts and turns their status into calls on a single listener.
 * onReceive ignores intents whose action is not SMS_RETRIEVED_ACTION, takes the Status from the
 * extras, and passes both to handleStatus. A successful status with message text leads to
 * onMessageReceived. A successful status without text leads to onError, and a timeout leads to
 * onTimeout.
 */
package com.ixdezo.android_avocado.feature.sms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.ixdezo.android.data.util.logger.Logger

class AvocadoSmsReceiver : Hilt_AvocadoSmsReceiver() {

    /**
     * Must be assigned before any matching broadcast arrives, because reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var broadcastListener: BroadcastListener

    interface BroadcastListener {
        fun onTimeout()
        fun onError()
        fun onMessageReceived(message: String)
    }

    private fun handleStatus(extras: Bundle?, status: Status) {
        // Status codes other than SUCCESS and TIMEOUT match neither branch, so the listener hears
        // nothing.
        when {
            status.statusCode == CommonStatusCodes.SUCCESS -> {
                Logger.withTag(TAG).debug(INFO_SUCCESS)
                val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                message?.let {
                    broadcastListener.onMessageReceived(message)
                } ?: kotlin.run {
                    broadcastListener.onError()
                }
            }

            status.statusCode == CommonStatusCodes.TIMEOUT -> {
                broadcastListener.onTimeout()
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Logger.withTag(TAG).debug(INFO)
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            handleStatus(
                extras,
                extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            )
        }
    }

    companion object {
        private const val INFO = "... broadcast obtained"
        private const val INFO_SUCCESS = "... broadcast status success"
        private const val TAG = "SmsReceiver"
    }
}
