/*
 * Creates a notification channel from its data, returning a String, and processes JSON arrays of
 * channels.
 */
package app.notification2;

import org.json.JSONArray;

import channel.NotificationChannelData;

public interface NotificationChannelHandler {

    String createNotificationChannel(NotificationChannelData channelData);

    void processChannelList(JSONArray channels);
}
