/*
 * Declares bulk and per-entry suspend processing of notification entries, with an attempt count.
 */
package app.work

import app.notifications.NotificationDelivery

interface NotificationProcessor {
    suspend fun process()
    suspend fun processNotification(notification: NotificationDelivery.NotificationEntry, attempt: Int = 0)
}
