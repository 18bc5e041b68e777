/*
 * Gives an episode card's model typed access to its child views, each found by id: the click
 * target, number text, poster, watch-progress bar, now-watching marker and free label.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model

import android.view.View
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.widget.AutoWidthImageView
import com.ixdezo.android_avocado.widget.MovieProgressView

class JalmeRoItemHolder : KotlinEpoxyHolder() {
    val container: View by bind(R.id.container)
    val episodeNumber: TextView by bind(R.id.episodeNumberTextView)
    val posterImage: AutoWidthImageView by bind(R.id.posterImageView)
    val progressView: MovieProgressView by bind(R.id.movieProgress)
    val nowWatchingView: View by bind(R.id.nowWatchingView)
    val freeLabelView: TextView by bind(R.id.freeLabel)
}
