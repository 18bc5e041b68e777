/*
 * Saves and restores the view state of a ViewGroup's children through one shared SparseArray, and
 * loads a URL into a ViewGroup's background with Glide.
 */
package com.ixdezo.android_avocado.helpers.extention

import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.SparseArray
import android.view.ViewGroup
import androidx.core.view.children
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

fun ViewGroup.restoreChildStates(childViewStates: SparseArray<Parcelable>) {
    children.forEach { view ->
        view.restoreHierarchyState(childViewStates)
    }
}

/**
 * Each child writes its hierarchy state into the same array, keyed by view id. Children without
 * ids save nothing, and duplicate ids overwrite each other. restoreChildStates takes this array
 * back.
 */
fun ViewGroup.saveChildStates(): SparseArray<Parcelable> {
    return SparseArray<Parcelable>()
        .apply {
            children.forEach { view ->
                view.saveHierarchyState(this)
            }
        }
}

/**
 * Loads the image at url and sets it as this view's background. With throwableHandler, a failure
 * to start the load (a destroyed activity) is logged instead of thrown.
 */
fun ViewGroup.loadBackgroundImage(url: String?, throwableHandler: Boolean = false) {
    // The target copies each Glide outcome onto the background: the loaded image, the error
    // drawable, or the placeholder when the request is cleared.
    val load = {
        Glide.with(this).load(url).into(object : CustomViewTarget<ViewGroup, Drawable>(this) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.background = errorDrawable
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
    }
    if (throwableHandler) {
        runCatching { load() }.onFailure { Timber.e(it) }
    } else {
        load()
    }
}
