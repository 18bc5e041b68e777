/*
 * Turns a OneSignal notification click into an activity launch. onClick parses the notification's
 * additional data into a OneSignalPayload and picks an IntentAction from it. It then builds one of
 * three intents: a deep link when the notification has a launch URL, a destination intent carrying
 * the payload's content fields, or a plain home intent. On the destination path, the built
 * RemoteMessage is first passed to PackageActionButtonHandler. Every path ends by wrapping the
 * intent in a PendingIntent with SplashActivity beneath it, and sending that at once.
 */
package com.ixdezo.android_avocado.service.message.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.notification.deeplink.OneSignalPayload
import app.notification.deeplink.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android_avocado.base.BaseActivity
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import logging.Logger2
import tv.oneplusone.deeplink.api.models.ButtonAction
import tv.oneplusone.deeplink.api.models.DeepLinkContentType
import tv.oneplusone.deeplink.api.models.DeepLinkQueryParam
import tv.oneplusone.deeplink.api.models.IntentAction

class NotificationClickHandler(
    private val context: Context,
    private val packageActionButtonHandler: PackageActionButtonHandler
) : INotificationClickListener {
    /**
     * CLEAR_TOP reuses an existing destination instance in the task by removing the activities
     * above it.
     */
    private fun createHomeIntent(): Intent = Intent(context, destinationActivity).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    private fun createDestinationIntent(message: RemoteMessage, action: String): Intent =
        Intent(context, destinationActivity).apply {
            this.action = action
            // Each payload field travels as an extra keyed by its DeepLinkQueryParam value, next
            // to the IntentAction name set as the intent action.
            putExtra(DeepLinkQueryParam.CONTENT_TYPE.value, message.contentType)
            putExtra(DeepLinkQueryParam.CONTENT_ID.value, message.contentId)
            putExtra(DeepLinkQueryParam.TITLE.value, message.title)
            putExtra(DeepLinkQueryParam.PROVIDER.value, message.provider)
            putExtra(DeepLinkQueryParam.PACKAGE_ID.value, message.packageId)
            putExtra(DeepLinkQueryParam.BUTTON_ACTION_ID.value, message.actionId)
        }.also {
            Logger2.withTag("REMOTE_MESSAGE").debug("createDestinationIntent: $message")
        }

    // Splash is placed beneath the target intent in the launched back stack
    private fun createPendingIntent(intent: Intent): PendingIntent {
        val launchSplashActivity = Intent(context, SplashActivity::class.java)

        // The request code comes from the current time, so successive clicks usually get distinct
        // PendingIntents instead of FLAG_UPDATE_CURRENT overwriting one; the Int cast keeps only
        // the low bits of the millis.
        return PendingIntent.getActivities(
            context,
            System.currentTimeMillis().toInt(),
            arrayOf(launchSplashActivity, intent),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun createDeepLinkIntent(url: String): Intent = Intent(context, destinationActivity).apply {
        action = IntentAction.DEEP_LINK.actionName
        data = Uri.parse(url)
    }

    /**
     * A null payload, or one whose isValid() is true, yields null, which sends onClick to the home
     * intent; otherwise an empty contentType or contentId gives DEFAULT, and both present give
     * PROMOTION.
     */
    private fun resolveIntentAction(payload: OneSignalPayload?): IntentAction? =
        if (payload == null || payload.isValid()) {
            null
        } else if (payload.contentType.isEmpty() || payload.contentId.isEmpty()) {
            IntentAction.DEFAULT
        } else {
            IntentAction.PROMOTION
        }

    /**
     * This is re-evaluated on every access, so the target follows the foreground flag at click
     * time; when the flag is off, the launched stack is SplashActivity over SplashActivity.
     */
    private val destinationActivity: Class<*>
        get() = if (BaseActivity.foregroundFlag) {
            MainActivity::class.java
        } else {
            SplashActivity::class.java
        }

    /**
     * For example, a click on the PACKAGE_MORE button yields the package content type even if the
     * payload names another type, while any other action id keeps payload.contentType.
     */
    private fun resolveContentType(event: INotificationClickEvent, payload: OneSignalPayload): String {
        val actionId = event.result.actionId
        val action = ButtonAction.fromValue(actionId)

        return when (action) {
            ButtonAction.PACKAGE_ACTIVATE, ButtonAction.PACKAGE_MORE -> DeepLinkContentType.PACKAGE.value
            else -> payload.contentType
        }
    }

    private fun buildPackageMessage(event: INotificationClickEvent, payload: OneSignalPayload): RemoteMessage {
        val notification = event.notification
        return RemoteMessage(
            title = payload.title.orEmpty(),
            fullText = notification.body.orEmpty(),
            iconUrl = notification.smallIcon.orEmpty(),
            contentType = resolveContentType(event, payload),
            contentId = payload.contentId,
            isOpenable = !payload.isValid(),
            provider = "",
            packageId = payload.productId,
            actionId = event.result.actionId
        )
    }

    private fun parseAdditionalData(notification: INotification): OneSignalPayload? {
        return try {
            Logger2.withTag("REMOTE_MESSAGE")
                .debug("OneSignalMessageHandler additionalData $notification,additionalData")
            // A null additionalData becomes an empty string, for which Gson returns null, so a
            // missing payload also ends on the home intent; only JsonSyntaxException is caught.
            Gson().fromJson(notification.additionalData?.toString() ?: "", OneSignalPayload::class.java)
        } catch (ex: JsonSyntaxException) {
            Logger2.withTag("REMOTE_MESSAGE")
                .withSenders(LogSenderType.CONSOLE, LogSenderType.KIBANA)
                .error("OneSignal Push onClick exception for event = $notification /n exception = $ex")
            null
        }
    }

    override fun onClick(event: INotificationClickEvent) {
        val notification = event.notification
        val payload = parseAdditionalData(notification)
        val action = resolveIntentAction(payload)

        // A non-blank launch URL takes priority over any payload content.
        val intent =
            if (notification.launchURL.isNotBlank()) {
                createDeepLinkIntent(notification.launchURL!!)
            } else if (action != null) {
                // payload is non-null here because resolveIntentAction returns null for a null
                // payload.
                val message = buildPackageMessage(event, payload!!)

                // The Boolean result is ignored; the destination intent is built whether or not a
                // purchase started.
                packageActionButtonHandler.handleRemoteMessage(message)
                createDestinationIntent(message, action.actionName)
            } else {
                createHomeIntent()
            }

        val pendingIntent = createPendingIntent(intent)
        pendingIntent.send()
    }
}
