package app.banner.ui

import android.view.View
import app.banner.mobile.MobileBannerBaseModel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import tv.oneplusone.ui.mobile.banner.model.ClickSource

/**
 * The banner spans spanSize columns, 8 by default. getSpanSize reads spanSize on every call, so a
 * later change takes effect on the next read.
 */
abstract class SuperpowerPlusBannerModel : MobileBannerBaseModel<BannerViewHolder>() {

    companion object {
        private const val DEFAULT_SPAN_SIZE = 8
    }

    private val bannerName: String = "SuperpowerPlus"

    var spanSize = DEFAULT_SPAN_SIZE

    override val screenName: String get() = bannerName
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = spanSize

    override fun bind(holder: BannerViewHolder) {
        super.bind(holder)
        // The listener is set on every bind and cleared in unbind, so a recycled holder keeps no
        // click target for this model.
        holder.orderButton.setOnClickListener {
            val clickedBanner = banner
            // The click source is set on the banner instance itself before the event is sent.
            clickedBanner.clickSource = ClickSource.BANNER
            super.postEvent(HomeBannerEvent.Details(clickedBanner))
            // Analytics is skipped when the manager or its logger is null. The event is still
            // sent.
            analyticsManager?.compositeEventLogger?.trackBannerClick("plus_banner", "detail")
        }
    }

    open fun unbindHolder(holder: BannerViewHolder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
    }
}

/**
 * The plus banner's holder; the generated model names it at the package's top level.
 */
class BannerViewHolder : BaseEpoxyHolder() {
    val orderButton: View by bindView(R.id.orderButton)
}
