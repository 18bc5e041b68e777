/*
 * Interpolates between brushes and scales a packed color by an alpha. lerpBrush picks one of three
 * paths depending on which arguments are ShaderBrush instances. resolveFloat replaces a NaN with a
 * value from a lazily invoked block.
 */
package app.graphics.lerp;

import app.functions.Action;

import app.textlayout.LerpUtils;

import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.r0;

import app.math.FloatLerpUtils;

/**
 * Linearly interpolates between two Brushes.
 * <p>
 * Two brushes without a shader interpolate by color; two shader brushes interpolate shader and
 * alpha; any other pair goes through the generic interpolation.
 */
public abstract class BrushLerpKt {

  private static float invokeIfNaN(float value, Action block) {
    // The block runs only for NaN, and its result must be a Number. For example, NaN with a block
    // returning 0.5 gives 0.5, while 0.3 returns 0.3 without calling the block.
    return Float.isNaN(value) ? ((Number) block.invoke()).floatValue() : value;
  }

  public static float resolveFloat(float value, Action block) {
    return invokeIfNaN(value, block);
  }

  public static Brush lerpBrush(Brush start, Brush stop, float fraction) {
    // With no ShaderBrush on either side, only the two colors are used, and fromColor may turn the
    // result into the unspecified brush.
    if (!(start instanceof ShaderBrush) && !(stop instanceof ShaderBrush)) {
      return Brush.COMPANION.fromColor(
        r0.h(start.getColor(), stop.getColor(), fraction));
    }
    // Reached when exactly one side is a ShaderBrush; the generic result is cast to Brush.
    if (!(start instanceof ShaderBrush) || !(stop instanceof ShaderBrush)) {
      return (Brush) LerpUtils.lerp(start, stop, fraction);
    }
    Brush.Companion companion = Brush.COMPANION;
    g0_2 lerp = (g0_2) LerpUtils.lerp(((ShaderBrush) start).getShader(),
      ((ShaderBrush) stop).getShader(), fraction);
    // Shader and alpha are interpolated separately, and fromShader maps a null shader to the
    // unspecified brush.
    return companion.fromShader(lerp,
      FloatLerpUtils.lerp(((ShaderBrush) start).getAlpha(),
        ((ShaderBrush) stop).getAlpha(), fraction));
  }

  public static long multiplyAlpha(long color, float alpha) {
    // An alpha that is NaN or at least 1 returns the color as is, so only alphas below 1 change
    // it.
    return (Float.isNaN(alpha) || alpha >= 1.0f)
      ? color
      : p0_2.l(color, p0_2.o(color) * alpha, 0.0f, 0.0f, 0.0f, 14, null);
  }

}
