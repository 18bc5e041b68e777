/*
 * Holds the TextView that a group description row fills in, found by its view id through the bind
 * delegate.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SubscriptionGroupDescriptionHolder : KotlinEpoxyHolder() {
    val title: TextView by bind(R.id.subscriptionDescriptionTextView)
}
