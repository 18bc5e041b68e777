/*
 * Player states, each constant storing its exact wire string in a private field set by the
 * constructor.
 */
package com.ixdezo.android_avocado.type;

public enum PlayerState {
  PLAYING("PLAYING"),

  PAUSE("PAUSE"),

  STOP("STOP"),

  FAIL("FAIL"),

  FINISH("FINISH"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PlayerState(String rawValue) {
    this.rawValue = rawValue;
  }

}
