/*
 * Glide target that hands a loaded Bitmap to readyCallback and then runs clearCallback right after
 * it.
 */
package com.ixdezo.android_avocado.base

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BitmapTarget(
    private val readyCallback: ((Bitmap) -> Unit)? = null,
    private val clearCallback: (() -> Unit)? = null,
) : CustomTarget<Any>() {

    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
        // Any resource that is not a Bitmap throws ClassCastException at this cast.
        handleResource(resource as Bitmap, transition)
    }

    /**
     * Clearing the load calls neither callback.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    fun handleResource(resource: Bitmap, transition: Transition<in Bitmap>?) {
        readyCallback?.invoke(resource)
        clearCallback?.invoke()
    }

}
