/*
 * Wraps a Bitmap as an InputImageSource, recording its width, height and a checked rotation at
 * construction. fromBitmap notes the time, builds the image, then passes that start time with the
 * bitmap's size, byte count and rotation to a vision-common logging call. The format is always -1,
 * and there is no media Image, planes or transformation matrix.
 */
package app.vision.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_common.B5_2;
import com.google.android.gms.internal.mlkit_vision_common.D5_2;

import java.nio.ByteBuffer;

import m9.InputImageSource;

import v6.Checks;

public class BitmapInputImage
    implements InputImageSource {
  private volatile Bitmap bitmap;
  private volatile ByteBuffer byteBuffer;
  private final int format;
  private final int height;
  private final int rotationDegrees;
  private final Matrix transformationMatrix;
  private final int width;

  private BitmapInputImage(Bitmap bitmap, int rotationDegrees) {
    // The check comes before width and height are read, so a null bitmap yields no instance.
    this.bitmap = (Bitmap) Checks.checkNotNull(bitmap);
    this.width = bitmap.getWidth();
    this.height = bitmap.getHeight();
    this.rotationDegrees = validateRotation(rotationDegrees);
    this.format = -1;
    this.transformationMatrix = null;
  }

  public static BitmapInputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
    // Taken before construction, so the logged start time also covers the rotation check.
    long startTime = SystemClock.elapsedRealtime();
    BitmapInputImage image = new BitmapInputImage(bitmap, rotationDegrees);
    // The values are read from the bitmap itself, and logging happens only after the constructor
    // has returned.
    logEvent(-1, 1, startTime, bitmap.getHeight(), bitmap.getWidth(), bitmap.getAllocationByteCount(), rotationDegrees);
    return image;
  }

  private static int validateRotation(int rotationDegrees) {
    boolean valid = true;
    // Only the four right angles pass; for example, 45 or -90 sets valid to false before
    // checkArgument sees it.
    if (rotationDegrees != 0 && rotationDegrees != 90 && rotationDegrees != 180 && rotationDegrees != 270) {
      valid = false;
    }
    Checks.checkArgument(valid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
    return rotationDegrees;
  }

  private static void logEvent(int format, int sourceType, long startTime, int height, int width, int byteCount, int rotationDegrees) {
    D5_2.a(B5_2.b("vision-common"), format, sourceType, startTime, height, width, byteCount, rotationDegrees);
  }

  public Bitmap getBitmap() {
    return this.bitmap;
  }

  public ByteBuffer getByteBuffer() {
    return this.byteBuffer;
  }

  public Matrix getTransformationMatrix() {
    return this.transformationMatrix;
  }

  @Override
  public int getFormat() {
    return this.format;
  }

  @Override
  public int getHeight() {
    return this.height;
  }

  @Override
  public Image getMediaImage() {
    // A bitmap-backed image has no media Image or planes, so this getter and getPlanes return
    // null.
    return null;
  }

  @Override
  public Image.Plane[] getPlanes() {
    return null;
  }

  @Override
  public int getRotationDegrees() {
    return this.rotationDegrees;
  }

  @Override
  public int getWidth() {
    return this.width;
  }
}
