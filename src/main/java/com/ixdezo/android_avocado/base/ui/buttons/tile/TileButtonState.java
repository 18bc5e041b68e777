/*
 * Five visual states a tile button can take, including positive, negative, active and inactive.
 */
package com.ixdezo.android_avocado.base.ui.buttons.tile;

public enum TileButtonState {

  NORMAL,
  POSITIVE,
  NEGATIVE,
  INACTIVE,
  ACTIVE
}
