/*
 * Holder for a fullscreen preview row, resolving its channel list, empty placeholder, description
 * text and favorites button by view id through the base holder's bind delegate.
 */
package app.live.fullscreen

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class FullscreenPreviewHolder : BaseEpoxyHolder() {

    val channelsRecyclerView by bind<EpoxyRecyclerView>(R.id.channelsRecyclerView)
    val emptyContainerView by bind<View>(R.id.emptyContainerView)
    val assetsDescription by bind<TextView>(R.id.assetsDescription)
    val addToFavoritesButtonView by bind<View>(R.id.addToFavoritesButtonView)

}
