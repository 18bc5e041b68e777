/*
 * Epoxy holder that exposes the view with id R.id.carousel through the bind delegate of
 * BaseEpoxyHolder.
 */
package app.contentarea.carousel

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class CarouselViewHolder : BaseEpoxyHolder() {

    val carousel: AvocadedEpoxyCorousel by bind(R.id.carousel)
}
