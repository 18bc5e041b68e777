/*
 * Lists device kinds, each constant paired with its exact wire string in a private field set by
 * the constructor.
 */
package com.ixdezo.android_avocado.type;

public enum Devices {
  TABLET("TABLET"),

  MOBILE("MOBILE"),

  STB("STB"),

  WEB("WEB"),

  TV("TV"),

  ANDROID_TV("ANDROID_TV"),

  APPLE_TV("APPLE_TV"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Devices(String rawValue) {
    this.rawValue = rawValue;
  }

}
