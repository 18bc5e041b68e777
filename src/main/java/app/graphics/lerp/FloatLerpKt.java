/*
 * Interpolates two floats with FloatLerpUtils.lerp, then passes the result through FloatValue.of.
 */
package app.graphics.lerp;

import app.math.FloatLerpUtils;

/**
 * Linearly interpolate between two floats.
 */
public abstract class FloatLerpKt {

  public static float lerpFloat(float start, float stop, float fraction) {
    return FloatValue.of(FloatLerpUtils.lerp(start, stop, fraction));
  }

}
