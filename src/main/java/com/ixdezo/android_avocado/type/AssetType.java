/*
 * Lists asset kinds, each constant holding its exact wire string. fromRawValue checks values() in
 * declaration order using case-sensitive equals and returns the first match. It returns $UNKNOWN
 * for any other input, including null.
 */
package com.ixdezo.android_avocado.type;

public enum AssetType {
  MOVIE("MOVIE"),

  EPISODE("EPISODE"),

  SERIES("SERIES"),

  LIVE_CHANNEL("LIVE_CHANNEL"),

  EXTERNAL_VOD("EXTERNAL_VOD"),

  /**
   * Fallback for raw values that match no other constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  AssetType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  public static AssetType fromRawValue(String rawValue) {
    for (AssetType value : AssetType.values()) {
      if (value.getRawValue().equals(rawValue)) {
        return value;
      }
    }

    return $UNKNOWN;
  }
}
