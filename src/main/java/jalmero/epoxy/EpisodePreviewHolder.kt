/*
 * Gives an Epoxy model access to the nested episode RecyclerView, found by its view id.
 */
package jalmero.epoxy

import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class EpisodePreviewHolder : BaseEpoxyHolder() {
    val contentRecyclerView: EpoxyRecyclerView by bind(R.id.episodes_recycler_view)
}
