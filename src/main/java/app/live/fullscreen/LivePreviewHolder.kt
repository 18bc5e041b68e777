/*
 * Holder for a live channel preview cell, resolving the image container, poster image, current
 * program text and purchase label by view id.
 */
package app.live.fullscreen

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class LivePreviewHolder : BaseEpoxyHolder() {
    val channelImageContainerView by bind<View>(R.id.channelImageContainerView)
    val channelImage by bind<ImageView>(R.id.channelImage)
    val descriptionView by bind<TextView>(R.id.descriptionView)
    val purchaseView by bind<TextView>(R.id.purchaseView)
}
