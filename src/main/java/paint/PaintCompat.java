/*
 * Paint subclass whose extra constructors also install a PorterDuffXfermode for the given mode,
 * whose setAlpha passes the value through NumberUtils.clamp and chooses a path by API level, and
 * whose setTextLocales does nothing.
 */
package paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import utils.NumberUtils;

public class PaintCompat extends Paint {

  public PaintCompat() {
    super();
  }

  public PaintCompat(int flags) {
    super(flags);
  }

  public PaintCompat(PorterDuff.Mode mode) {
    super();
    setXfermode(new PorterDuffXfermode(mode));
  }

  public PaintCompat(int flags, PorterDuff.Mode mode) {
    super(flags);
    setXfermode(new PorterDuffXfermode(mode));
  }

  @Override
  public void setAlpha(int a) {

    // Because << and & bind tighter than |, this is (alpha << 24) | (c & 0xFFFFFF); for example, a
    // clamped 0x80 on color 0xFF112233 gives 0x80112233.
    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      // Below API 30 the alpha is written into the top byte of the color
      int c = getColor();
      setColor(NumberUtils.clamp(a, 0x00, 0xFF) << 24 | c & 0xFFFFFF);
    } else {
      super.setAlpha(NumberUtils.clamp(a, 0x00, 0xFF));
    }
  }

  @Override
  public void setTextLocales(LocaleList locales) {
    // Text locales are ignored.
  }
}
