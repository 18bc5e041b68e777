/*
 * Epoxy model that fills a home-screen banner holder with the banner's title, description, button
 * label and accent image, and turns taps into HomeBannerEvent posts. bind sets the texts, the
 * image and both click listeners; a details tap also logs an analytics click. unbindViewHolder
 * clears both listeners again, and the view type comes from the mutable layoutId field.
 */
package app.kino

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.banner.mobile.MobileBannerBaseModel
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import app.ui.ext.setPopcornText

@EpoxyModelClass
abstract class HomeBannerModel : MobileBannerBaseModel<HomeBannerModel.HomeBannerHolder>() {
    /**
     * Returned by getViewType, so changing it changes which view type this model reports.
     */
    var layoutId: Int = 13

    override val screenName: String = "fttb_ultra"

    override fun getViewType(): Int = layoutId

    override fun bind(holder: HomeBannerHolder) {
        super.bind(holder)
        holder.title.setPopcornText(banner.content.title)
        holder.subtitle.setPopcornText(banner.content.description)
        holder.orderButton.setPopcornText(banner.content.subtitle)
        // The accent image may be absent, so the url passed here can be null.
        holder.accentImage.loadFromUrl(banner.content.images.accent?.url) {
            optionalFitCenter()
        }

        // Posts the event first and then logs the click, with the same literal as screenName.
        holder.orderButton.setOnClickListener {
            super.postEvent(HomeBannerEvent.Details(banner))
            trackDetailsClick()
        }

        holder.close.setOnClickListener {
            super.postEvent(HomeBannerEvent.Close(banner))
        }
    }

    /**
     * Both links are null-safe calls, so nothing is logged when the manager or its logger is null.
     */
    private fun trackDetailsClick() {
        analyticsManager?.compositeEventLogger?.trackBannerClick("fttb_ultra", "detail")
    }

    /**
     * Clears the listeners set in bind so a reused holder does not keep firing events for this
     * banner.
     */
    open fun unbindViewHolder(holder: HomeBannerHolder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    companion object

    /**
     * Each view is looked up by its id through the base holder's bind delegate.
     */
    class HomeBannerHolder : BaseEpoxyHolder() {
        val title by bind<TextView>(R.id.title)
        val subtitle by bind<TextView>(R.id.subtitle)
        val orderButton by bind<Button>(R.id.orderButton)
        val close by bind<View>(R.id.closeButton)
        val accentImage by bind<ImageView>(R.id.accentImage)
    }
}
