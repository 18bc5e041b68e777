package image

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * The bitmap transformation of the default image options: a centre crop with corners rounded by
 * 4 dp of the context's display.
 */
object ImageTransformations {
    private const val CORNER_RADIUS_DP = 4

    fun create(context: Context): Transformation<Bitmap> =
        MultiTransformation(
            CenterCrop(),
            RoundedCorners((CORNER_RADIUS_DP * context.resources.displayMetrics.density).toInt().coerceAtLeast(1))
        )
}
