/*
 * Epoxy banner model with an order button. Binding fills three texts and an accent image from the
 * banner content. A button tap posts HomeBannerEvent.Order for the bound banner and then logs a
 * click, and unbind removes that listener.
 */
package home.banner

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.banner.mobile.MobileBannerBaseModel
import app.ui.ext.setPopcornText
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl

abstract class HomeBannerOrderModel : MobileBannerBaseModel<HomeBannerOrderModel.ViewHolder>() {
    override val screenName: String = "return_fttb_blocked"
    /**
     * The view type is read from layoutVariant on every call, so setting layoutVariant before
     * binding picks the inflated layout.
     */
    override fun getViewType(): Int = layoutVariant

    /**
     * Defaults to 11 unless set, and the same value doubles as the view type.
     */
    var layoutVariant: Int = 11

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.setPopcornText(banner.content.title)
        holder.subtitle.setPopcornText(banner.content.description)
        // The button text comes from content.subtitle, while the subtitle view shows
        // content.description.
        holder.orderButton.setPopcornText(banner.content.subtitle)
        holder.accentImage.loadFromUrl(banner.content.images.accent?.url) { optionalFitCenter() }
        holder.orderButton.setOnClickListener {
            super.postEvent(HomeBannerEvent.Order(banner))
            // Uses a literal that matches screenName, so editing that field leaves this label
            // unchanged; the call is skipped if analyticsManager or its logger is null.
            analyticsManager?.compositeEventLogger?.trackBannerClick("return_fttb_blocked", "return")
        }
    }

    class ViewHolder : BaseEpoxyHolder() {
        val title by bindView<TextView>(R.id.tvBannerTitle)
        val subtitle by bindView<TextView>(R.id.tvBannerSubtitle)
        val orderButton by bindView<Button>(R.id.btnBannerOrder)
        val accentImage by bindView<ImageView>(R.id.ivBannerAccent)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener keeps a recycled holder from posting an Order event for this
        // model's banner.
        holder.orderButton.setOnClickListener(null)
    }

    companion object
}
