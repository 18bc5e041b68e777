/*
 * Interpolates two sizes by lerping width and height independently with LerpUtils.lerpFloat, then
 * builds a new Size.
 */
package app.graphics.lerp;

import app.textlayout.LerpUtils;

/**
 * Linearly interpolate between two sizes.
 */
public abstract class SizeLerpKt {

  public static Size lerpSize(Size start, Size stop, float fraction) {
    return new Size(LerpUtils.lerpFloat(start.width(), stop.width(), fraction),
      LerpUtils.lerpFloat(start.height(), stop.height(), fraction), null);
  }

}
