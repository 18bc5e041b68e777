/*
 * Switches the subscriptions container between a transparent background and the theme's
 * subscription background. Transparency applies only when it is requested and isTablet holds, and
 * the container's visibility is set from whether it ends up opaque. Fragments go through their
 * activity and do nothing when detached.
 */
package com.ixdezo.android_avocado.feature.subscription

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android_avocado.util.isTablet
import timber.log.Timber

fun Activity.isSubscriptionBackgroundTransparent(): Boolean {
    val drawable = findViewById<ViewGroup>(R.id.subscriptionsContainer).background
    // Only a ColorDrawable whose color is fully transparent counts; any other drawable reads as
    // not transparent.
    return drawable is ColorDrawable && drawable.color == Color.TRANSPARENT
}

fun Activity.applySubscriptionBackground(isTransparent: Boolean) {
    Timber.tag("aefgaefaefae").d("$isTransparent")
    val finalValue = isTransparent && isTablet
    val subscriptionsContainer = findViewById<ViewGroup?>(R.id.subscriptionsContainer)
    subscriptionsContainer?.let {
        val drawable = if (finalValue) {
            ColorDrawable(Color.TRANSPARENT)
        } else {
            // The styled attributes are recycled after reading; if the attribute is not a color
            // drawable, the background becomes null.
            theme?.obtainStyledAttributes(
                intArrayOf(R.attr.subscriptionActivityBg)
            )?.let { attrs -> (attrs.getDrawable(0) as? ColorDrawable).also { attrs.recycle() } }
        }

        it.background = drawable
        it.setVisibleOrGone(!finalValue)
    }
}

fun Fragment.applySubscriptionBackgroundToFragment(value: Boolean) {
    activity?.applySubscriptionBackground(value)
}
