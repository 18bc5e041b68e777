/*
 * Two background choices for a button: the theme background or an empty one.
 */
package com.ixdezo.android_avocado.base.ui.buttons;

public enum ButtonBackground {

  THEME,
  EMPTY
}
