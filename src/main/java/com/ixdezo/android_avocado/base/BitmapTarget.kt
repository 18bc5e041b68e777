package com.ixdezo.android_avocado.base

import S4.c_2
import T4.b_2

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

class BitmapTarget(
    private val readyCallback: ((Bitmap) -> Unit)? = null,
    private val clearCallback: (() -> Unit)? = null,
) : c_2<Any>() {

    override fun e(resource: Any, transition: b_2<in Any>?) {
        // Throws ClassCastException for any non-Bitmap resource; readyCallback always runs before
        // clearCallback, and each is skipped when null.
        handleResource(resource as Bitmap, transition)
    }

    override fun h(placeholder: Drawable?) {}

    fun handleResource(resource: Bitmap, transition: b_2<in Bitmap>?) {
        readyCallback?.invoke(resource)
        clearCallback?.invoke()
    }

}
