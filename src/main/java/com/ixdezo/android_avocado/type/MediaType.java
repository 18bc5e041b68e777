/*
 * Media type values by their wire strings. fromRawValue checks each constant in declaration order
 * with case-sensitive equals, returning $UNKNOWN when none matches or the input is null.
 */
package com.ixdezo.android_avocado.type;

public enum MediaType {
  MEDIA_HDS("MEDIA_HDS"),

  MEDIA_HLS_HIGH("MEDIA_HLS_HIGH"),

  MEDIA_HLS("MEDIA_HLS"),

  /**
   * Fallback for raw values that match no other constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  MediaType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  public static MediaType fromRawValue(String rawValue) {
    for (MediaType value : MediaType.values()) {
      if (value.getRawValue().equals(rawValue)) {
        return value;
      }
    }

    return $UNKNOWN;
  }
}
