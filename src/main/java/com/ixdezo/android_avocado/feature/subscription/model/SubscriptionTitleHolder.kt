/*
 * Holds the TextView, found by its id, that SubscriptionTitleModel colors and fills with text.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SubscriptionTitleHolder : KotlinEpoxyHolder() {

    val title: TextView by bind(R.id.subscriptionTitleTextView)
}
