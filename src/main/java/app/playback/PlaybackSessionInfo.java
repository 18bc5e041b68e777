/*
 * Describes a playback session through its stream URL, title, subtitle, source and several
 * identifiers, an active flag, a tracker, and hooks for callbacks and listeners.
 */
package app.playback;

import app.functions.ResultCallback;

public interface PlaybackSessionInfo {

  String getStreamUrl();
  void registerHook(CallbackRegistry callbackRegistry);
  VideoItem getTracker();
  void attachListener(ResultCallback listener);
  boolean isActive();
  String getSubtitle();
  String getProfileId();
  String getContentId();
  String getDeviceId();
  String getSessionId();
  String getSource();
  String getTitle();
}
