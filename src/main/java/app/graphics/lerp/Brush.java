package app.graphics.lerp;

import app.functions.Action;

import androidx.compose.ui.graphics.C1_2;
import androidx.compose.ui.graphics.g0_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.x1_2;

import kotlin.NoWhenBranchMatchedException;

/**
 * Style made from a color or a shader, together with an alpha.
 */
public interface Brush {

  final class Companion {

    static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    /**
     * A null shader yields Unspecified; any shader type other than the two handled throws
     * NoWhenBranchMatchedException.
     */
    public Brush fromShader(g0_2 shader, float alpha) {
      if (shader == null) {
        return UnspecifiedBrush.Unspecified;
      }
      if (shader instanceof C1_2) {
        return fromColor(BrushLerpKt.multiplyAlpha(((C1_2) shader).b(), alpha));
      }
      if (shader instanceof x1_2) {
        return new ShaderBrush((x1_2) shader, alpha);
      }
      throw new NoWhenBranchMatchedException();
    }

    /**
     * A color equal to 16L maps to the shared Unspecified instance instead of a new SolidColor.
     */
    public Brush fromColor(long color) {
      return color != 16L ? new SolidColor(color, null) : UnspecifiedBrush.Unspecified;
    }
  }

  /**
   * Singleton with no shader and a NaN alpha, so resolveFloat falls back to its block for this
   * brush's alpha.
   */
  final class UnspecifiedBrush implements Brush {

    public static final UnspecifiedBrush Unspecified = new UnspecifiedBrush();

    private UnspecifiedBrush() {
    }

    @Override
    public float getAlpha() {
      return Float.NaN;
    }

    @Override
    public long getColor() {
      return p0_2.b.f();
    }

    @Override
    public g0_2 getShader() {
      return null;
    }

    @Override
    public Brush takeOrElse(Action block) {
      return BrushOps.takeOrElse(this, block);
    }

    @Override
    public Brush merge(Brush other) {
      return BrushOps.merge(this, other);
    }
  }

  Companion COMPANION = Companion.INSTANCE;

  /**
   * Returns the alpha of this brush.
   */
  float getAlpha();

  /**
   * Returns the packed color of this brush.
   */
  long getColor();

  /**
   * Returns the shader of this brush.
   *
   * @return null if there is no applicable shader
   */
  g0_2 getShader();

  /**
   * Combines this brush with another one.
   */
  Brush merge(Brush other);

  /**
   * Returns this brush or the one the block gives.
   */
  Brush takeOrElse(Action block);
}
