/*
 * Loops an animated vector drawable by restarting it each time it ends, for as long as an image
 * view is attached. Set animatedDrawable and imageView before registering this callback on the
 * drawable.
 */
package com.ixdezo.android.core.extensions

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

class RunAnimationCallback : Animatable2Compat.AnimationCallback() {

    /**
     * Setting this to null ends the loop after the current cycle.
     */
    var imageView: AppCompatImageView? = null
    /**
     * Must be set before the first end event; otherwise reading it throws.
     */
    lateinit var animatedDrawable: AnimatedVectorDrawableCompat

    private fun startAnimation(animation: AnimatedVectorDrawableCompat) {
        animation.start()
    }

    // Restarts the animation while the view exists, otherwise stops listening
    override fun onAnimationEnd(drawable: Drawable) {
        // Captures the drawable now, so a later reassignment does not change which one the posted
        // restart starts.
        val drawableToRestart = animatedDrawable
        // The restart is posted to the view's queue rather than run inside the end callback. The
        // elvis branch runs only when imageView is null.
        imageView?.post {
            startAnimation(drawableToRestart)
        } ?: animatedDrawable.unregisterAnimationCallback(this)
    }
}
