/*
 * Wraps a model notification as the one row kind the list shows.
 */
package io.pellavex.adapters

sealed class NotificationsListItem {
    data class Notification(val item: io.pellavex.model.notifications.Notification) : NotificationsListItem()
}
