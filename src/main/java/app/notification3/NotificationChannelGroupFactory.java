/*
 * Creates an Android NotificationChannelGroup from an id and a display name, passing both straight
 * to its constructor, which exists from API level 26.
 */
package app.notification3;

import android.app.NotificationChannelGroup;

public abstract class NotificationChannelGroupFactory {
    public static NotificationChannelGroup createNotificationChannelGroup(String groupId, CharSequence groupName) {
        return new NotificationChannelGroup(groupId, groupName);
    }
}
