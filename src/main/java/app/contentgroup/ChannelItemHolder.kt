/*
 * Holds the views of one channel tile, bound by resource id: the channel image, its container, a
 * purchase icon and a live icon.
 */
package app.contentgroup

import android.view.View
import android.widget.ImageView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class ChannelItemHolder : BaseEpoxyHolder() {
    val channelImage: ImageView by bind(R.id.iv_channel_image)

    val channelImageContainerView: View by bind(R.id.fl_channel_thumbnail)

    val purchaseView: ImageView by bind(R.id.iv_purchase_icon)

    val inLiveView: ImageView by bind(R.id.iv_channel_in_live_icon)
}
