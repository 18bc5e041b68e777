/*
 * Gives the EPG preview layout's date description text and nested channel list to the model that
 * binds them.
 */
package app.epg.model

import android.widget.TextView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class EpgPreviewHolder : BaseEpoxyHolder() {
    val assetsDescription by bind<TextView>(R.id.assetsDescription)
    val channelsRecyclerView by bind<EpoxyRecyclerView>(R.id.channelsRecyclerView)
}
