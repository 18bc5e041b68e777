/*
 * Provides a Glide bitmap transformation that crops a fixed number of pixels off the bottom of the
 * image, keeping full width and ignoring the requested output size.
 */
package com.ixdezo.android_avocado.util.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CutOffBottomTransformation(private val pixelCutOff: Int) : BitmapTransformation() {
  override fun transform(
    pool: BitmapPool,
    toTransform: Bitmap,
    outWidth: Int,
    outHeight: Int,
  ): Bitmap = Bitmap.createBitmap(
    toTransform,
    0,
    0,
    toTransform.width,
    toTransform.height - pixelCutOff
  )

  override fun updateDiskCacheKey(messageDigest: MessageDigest) = Unit

}
