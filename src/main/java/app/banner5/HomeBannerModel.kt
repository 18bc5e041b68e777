/*
 * Puts a home banner's content into an Epoxy holder: the title, the description and the subtitle
 * go into the text views, and the accent image loads from its URL. The order button posts a
 * Details event and logs a banner click under the same key that screenName returns, while the
 * close view posts a Close event. unbind clears both click listeners, so a reused holder does not
 * fire events for the previous banner.
 */
package app.banner5

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.banner.mobile.MobileBannerBaseModel
import app.featuredbanner.R
import app.ui.ext.setPopcornText
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class HomeBannerModel : MobileBannerBaseModel<HomeBannerModel.HomeBannerHolder>() {

    private val bannerKey: String = "fttb_nasnaha"

    /**
     * getDefaultLayout returns this value, so assigning it before the model is bound changes the
     * layout the holder is built from.
     */
    var layoutRes: Int = 12

    override val screenName: String
        get() = bannerKey

    override fun getDefaultLayout(): Int = layoutRes

    override fun bind(holder: HomeBannerHolder) {
        super.bind(holder)
        holder.title.setPopcornText(banner.content.title)
        holder.subtitle.setPopcornText(banner.content.description)
        // The button label comes from the content's subtitle, while the subtitle view shows the
        // description.
        holder.orderButton.setPopcornText(banner.content.subtitle)
        holder.accentImage.loadFromUrl(banner.content.images.accent?.url) { optionalFitCenter() }
        holder.orderButton.setOnClickListener {
            super.postEvent(HomeBannerEvent.Details(banner))
            trackDetailEvent()
        }
        holder.close.setOnClickListener {
            super.postEvent(HomeBannerEvent.Close(banner))
        }
    }

    override fun unbind(holder: HomeBannerHolder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    private fun trackDetailEvent() {
        // Nothing is logged when analyticsManager or its logger is null.
        analyticsManager?.compositeEventLogger?.trackBannerClick(bannerKey, "detail")
    }

    class HomeBannerHolder : BaseEpoxyHolder() {
        val title: TextView by bindView(R.id.title)
        val subtitle: TextView by bindView(R.id.subtitle)
        val orderButton: Button by bindView(R.id.order_button)
        val close: View by bindView(R.id.close)
        val accentImage: ImageView by bindView(R.id.accent_image)
    }

    companion object
}
