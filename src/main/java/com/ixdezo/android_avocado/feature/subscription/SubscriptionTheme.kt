/*
 * Extension functions that switch the root_container background between transparent and the
 * theme's windowBackground, and that report whether the background is currently transparent.
 */
package com.ixdezo.android_avocado.feature.subscription

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.util.isTablet
import app.ui.ext.setVisibleOrGone
import timber.log.Timber

fun Activity.isBackgroundTransparent(): Boolean {
    val backgroundView = findViewById<ViewGroup>(R.id.root_container)
    val backgroundColor = backgroundView.background as? ColorDrawable
    // Any background that is not a ColorDrawable counts as not transparent.
    return backgroundColor != null && backgroundColor.color == Color.TRANSPARENT
}

fun Activity.applyBackground(isHidingBackground: Boolean) {
    Timber.tag("aefgaefaefae").d(isHidingBackground.toString())
    // the background is only hidden on tablets
    val hideBackground = isHidingBackground && this.isTablet
    val backgroundView = findViewById<ViewGroup>(R.id.root_container)

    backgroundView?.apply {
        // If windowBackground is not a ColorDrawable, the cast yields null and the container is
        // left with no background.
        background = if (hideBackground) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            this@applyBackground.theme?.obtainStyledAttributes(intArrayOf(R.attr.windowBackground))?.let { attrs ->
                val drawable = attrs.getDrawable(0) as? ColorDrawable
                attrs.recycle()
                drawable
            }
        }

        // The container is hidden whenever its background is hidden.
        setVisibleOrGone(!hideBackground)
    }
}

fun Fragment.applyFragmentBackground(isHidingBackground: Boolean) {
    // Does nothing while the fragment is not attached to an activity.
    activity?.applyBackground(isHidingBackground = isHidingBackground)
}
