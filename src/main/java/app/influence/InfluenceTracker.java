/*
 * Callbacks for notification and in-app message events, plus a query returning the collected
 * influences as ActivityComponentImpl entries.
 */
package app.influence;

import java.util.List;

public interface InfluenceTracker {

  List<ActivityComponentImpl> getInfluences();

  void onDirectInfluenceFromIAM(String messageID);

  void onDirectInfluenceFromNotification(String messageID);

  void onNotificationReceived(String messageID);

  void onInAppMessageDisplayed(String messageID);

  void onInAppMessageDismissed();
}
