/*
 * Order outcomes by their wire strings. UNKNOWN is an ordinary constant matched only by the raw
 * string UNKNOWN, while unmatched or null input maps to the separate $UNKNOWN fallback.
 */
package com.ixdezo.android_avocado.type;

public enum OrderStatus {
  UNKNOWN("UNKNOWN"),

  SUCCESS("SUCCESS"),

  DECLINED("DECLINED"),

  ERROR("ERROR"),

  /**
   * Fallback for raw values that match no other constant.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public String getRawValue() {
    return this.rawValue;
  }

  public static OrderStatus fromRawValue(String rawValue) {
    for (OrderStatus value : OrderStatus.values()) {
      if (value.getRawValue().equals(rawValue)) {
        return value;
      }
    }

    return $UNKNOWN;
  }
}
