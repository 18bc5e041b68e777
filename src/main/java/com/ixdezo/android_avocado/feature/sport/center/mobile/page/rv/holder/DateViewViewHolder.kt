/*
 * Holds the TextView bound from tv_event_time, where DateModel writes the formatted header date.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder

import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class DateViewViewHolder : KotlinEpoxyHolder() {

    val date: TextView by bind(R.id.tv_event_time)
}
