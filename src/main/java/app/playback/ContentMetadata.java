/*
 * Describes a content item by its id, its name and a live flag.
 */
package app.playback;

public interface ContentMetadata {
  String getId();
  String getName();
  boolean isLive();
}
