/*
 * Handles taps on OneSignal push notifications by choosing a screen and launching it. The
 * notification's additional data is parsed with Gson into a message. A launch URL wins and becomes
 * a deep-link intent; failing that, a resolved action builds an intent with content extras;
 * otherwise the home screen opens. The chosen intent is wrapped in a PendingIntent with the splash
 * screen beneath it and sent at once, and each builder targets MainActivity or SplashActivity
 * according to BaseActivity.shouldOpenMain.
 */
package com.ixdezo.android_avocado.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android_avocado.base.BaseActivity
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import com.ixdezo.android_avocado.helpers.extention.isNotNullOrBlank
import com.ixdezo.android_avocado.service.message.OneSignalMessage
import com.ixdezo.android_avocado.service.message.RemoteMessage
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.Action.DEEP_LINK
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.Action.DEFAULT
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.Action.PROMOTION
import com.ixdezo.android_avocado.service.message.RemoteMessageHandler.Key
import timber.log.Timber

class OneSignalMessageHandler(private val context: Context) : INotificationClickListener {

    private fun createHomeIntent(): Intent =
        Intent(
            context,
            if (BaseActivity.shouldOpenMain()) MainActivity::class.java else SplashActivity::class.java
        ).apply {
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP drops any
            // activities above an existing instance of the target.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    private fun createDestinationIntent(remoteMessage: RemoteMessage, actionName: String): Intent =
        Intent(
            context,
            if (BaseActivity.shouldOpenMain()) MainActivity::class.java else SplashActivity::class.java
        ).apply {
            // The action holds the resolved PROMOTION or DEFAULT value, and the extras use the
            // shared Key names.
            action = actionName
            putExtra(Key.CONTENT_TYPE.value, remoteMessage.contentType)
            putExtra(Key.CONTENT_ID.value, remoteMessage.contentId)
            putExtra(Key.TITLE.value, remoteMessage.title)
            putExtra(Key.PROVIDER.value, remoteMessage.provider)
            Timber.tag("REMOTE_MESSAGE").d("createDestinationIntent: $remoteMessage")
        }

    private fun createPendingIntent(intent: Intent): PendingIntent =
        PendingIntent.getActivities(
            context,
            System.currentTimeMillis().toInt(),
            arrayOf(Intent(context, SplashActivity::class.java), intent),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

    private fun createDeepLinkIntent(url: String): Intent =
        Intent(
            context,
            if (BaseActivity.shouldOpenMain()) MainActivity::class.java else SplashActivity::class.java
        ).apply {
            action = DEEP_LINK.value
            data = Uri.parse(url)
        }

    private fun resolveAction(message: OneSignalMessage?): RemoteMessageHandler.Action? {
        // Returns an action only for a parsed message whose isValid is false. An empty contentId
        // or contentType gives DEFAULT, and both filled give PROMOTION; a null or valid message
        // yields null.
        return if (message?.isValid == false) {
            if (message.contentType.isEmpty() || message.contentId.isEmpty()) {
                DEFAULT
            } else {
                PROMOTION
            }
        } else {
            null
        }
    }

    private fun buildRemoteMessage(notification: INotification, oneSignalMessage: OneSignalMessage): RemoteMessage =
        RemoteMessage(
            title = oneSignalMessage.assetTitle.orEmpty(),
            body = notification.body.orEmpty(),
            contentType = oneSignalMessage.contentType,
            contentId = oneSignalMessage.contentId,
            isError = !oneSignalMessage.isValid,
            smallIcon = notification.smallIcon.orEmpty(),
            provider = ""
        )

    override fun onClick(event: INotificationClickEvent) {
        val notification = event.notification
        val message: OneSignalMessage? = try {
            Timber.tag("REMOTE_MESSAGE").d("OneSignalMessageHandler additionalData ${notification.additionalData}")
            Gson().fromJson(notification.additionalData?.toString().orEmpty(), OneSignalMessage::class.java)
        } catch (e: JsonSyntaxException) {
            Logger.withTag("REMOTE_MESSAGE")
                .createMultiLogger(LogSenderType.CONSOLE, LogSenderType.KIBANA)
                .warn("OneSignal Push onClick exception for event = ${event.notification} /n exception = $e")
            null
        }
        val action = resolveAction(message)

        val intent = when {
            // A non-blank launch URL takes priority over any parsed content, and the !! relies on
            // that check.
            notification.launchURL.isNotNullOrBlank() -> createDeepLinkIntent(notification.launchURL!!)
            action != null -> {
                // The message cannot be null here, because resolveAction returns non-null only for
                // a non-null message.
                val remoteMessage = buildRemoteMessage(event.notification, message!!)
                createDestinationIntent(remoteMessage, action.value)
            }
            else -> createHomeIntent()
        }
        createPendingIntent(intent).send()
    }
}
