/*
 * Declares one call that returns its query text as a StringBuilder.
 */
package app.notifications;

public interface NotificationQuery {
   StringBuilder recentUninteractedWithNotificationsWhere();
}
