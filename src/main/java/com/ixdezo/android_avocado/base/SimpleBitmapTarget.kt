/*
 * Adapts Glide's CustomTarget to two optional callbacks. When a bitmap load completes, onSuccess
 * receives the bitmap and then onFinished runs.
 */
package com.ixdezo.android_avocado.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class SimpleBitmapTarget(
    private val onSuccess: ((bitmap: Bitmap) -> Unit)? = null,
    private val onFinished: (() -> Unit)? = null
) : CustomTarget<Bitmap>() {

    /**
     * Left empty because this target never stores the bitmap, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onSuccess?.invoke(resource)
        // Runs only on this success path, after onSuccess.
        onFinished?.invoke()
    }
}
