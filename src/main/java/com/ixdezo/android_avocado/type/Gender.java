/*
 * Gender values by their wire strings. fromRawValue matches exactly and case-sensitively,
 * returning $UNKNOWN for any other string or for null.
 */
package com.ixdezo.android_avocado.type;

public enum Gender {
  MALE("MALE"),

  FEMALE("FEMALE"),

  /**
   * Fallback for raw values that match no other constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Gender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  public static Gender fromRawValue(String rawValue) {
    for (Gender value : Gender.values()) {
      if (value.getRawValue().equals(rawValue)) {
        return value;
      }
    }

    return $UNKNOWN;
  }
}
