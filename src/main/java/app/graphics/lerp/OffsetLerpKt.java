/*
 * Interpolates two offsets by lerping x and y independently with the same fraction.
 */
package app.graphics.lerp;

import app.math.FloatLerpUtils;

/**
 * Linearly interpolate between two offsets.
 */
public abstract class OffsetLerpKt {

  public static Offset lerpOffset(Offset a, Offset b, float t) {
    return new Offset(FloatLerpUtils.lerp(a.x(), b.x(), t),
      FloatLerpUtils.lerp(a.y(), b.y(), t));
  }
}
