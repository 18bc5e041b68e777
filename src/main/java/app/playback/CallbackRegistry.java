/*
 * Declares a single registration method that accepts a VideoItem.
 */
package app.playback;

public interface CallbackRegistry {

  void register(VideoItem videoItem);
}
