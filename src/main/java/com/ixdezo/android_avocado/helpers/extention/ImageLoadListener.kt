package com.ixdezo.android_avocado.helpers.extention

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException

class ImageLoadListener(
    private val callback: (ImageView, Boolean) -> Unit,
    private val imageView: ImageView
) : R4.b_2<Drawable> {
    override fun a(
        resource: Drawable,
        model: Any,
        target: S4.i_2<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback(imageView, true)
        return false
    }

    override fun b(
        e: GlideException?,
        model: Any?,
        target: S4.i_2<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // The callback gets false first, and only then does the view go to loadIntoViewAsync. Both
        // callbacks return false.
        callback(imageView, false)
        imageView.loadIntoViewAsync()
        return false
    }
}
