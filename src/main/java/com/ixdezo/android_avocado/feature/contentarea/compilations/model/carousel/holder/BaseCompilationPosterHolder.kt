/*
 * Epoxy view holder for a compilation poster that exposes the container, the title text and the
 * poster image views, each looked up by id through the bind delegate of KotlinEpoxyHolder.
 */
package com.ixdezo.android_avocado.feature.contentarea.compilations.model.carousel.holder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder

class BaseCompilationPosterHolder : KotlinEpoxyHolder() {
    val posterImageContainerView: ViewGroup by bind(R.id.posterContainerView)
    val titleTextView: TextView by bind(R.id.tvImageCardName)
    val posterImageView: ImageView by bind(R.id.posterImageView)
}
