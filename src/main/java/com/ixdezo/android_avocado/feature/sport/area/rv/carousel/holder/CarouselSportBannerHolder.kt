/*
 * Holds the views of a carousel sport banner, each bound lazily by view id: an event-state label,
 * a time label, and the progress view that overrides the base holder's one.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel.holder

import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.IxveTixHolder
import com.ixdezo.android_avocado.widget.MovieProgressView

class CarouselSportBannerHolder : IxveTixHolder() {

    val eventState: TextView by bind(R.id.tv_event_state)
    val timeTextView: TextView by bind(R.id.ixveTixTimeView)
    override val progressView by bind<MovieProgressView>(R.id.eventProgress)
}
