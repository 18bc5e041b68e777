/*
 * Exposes a single-event row's views to its model through properties delegated to bind: title,
 * poster image, state label, start time, the ProgressBar and the root layout. It shares these ids
 * with MatchCommandsViewHolder, apart from title and poster.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.page.rv.holder

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class SportEventViewHolder : KotlinEpoxyHolder() {

    val title: TextView by bind(R.id.tv_event_title)
    val img: ImageView by bind(R.id.iv_poster)
    val eventState: TextView by bind(R.id.tv_event_state)
    val startTime: TextView by bind(R.id.tv_event_time)
    val pb: ProgressBar by bind(R.id.pb)
    val root: ConstraintLayout by bind(R.id.root)
}
