/*
 * Relays the outcome of a Glide drawable load to a callback along with the target view: true on
 * success, false on failure. On failure, the view's request is also cleared and memory is trimmed.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(
    private val callback: (ImageView, Boolean) -> Unit,
    private val imageView: ImageView
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback(imageView, true)
        // Returning false lets Glide go on to set the resource on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        callback(imageView, false)
        imageView.loadIntoViewAsync()
        return false
    }
}
