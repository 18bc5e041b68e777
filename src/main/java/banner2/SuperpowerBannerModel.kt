/*
 * Binds a banner whose single button, on tap, logs a connect click and posts a details event
 * carrying the banner. Unbind clears that listener so a recycled holder keeps no stale callback.
 */
package banner2

import android.view.View
import app.banner.mobile.MobileBannerBaseModel
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

abstract class SuperpowerBannerModel : MobileBannerBaseModel<SuperpowerBannerModel.BannerViewHolder>() {

    override val screenName: String = "Superpower b2b"

    /**
     * getViewType returns this field, so setting it changes the view type the model reports.
     */
    var bannerViewType: Int = 9

    override fun getViewType(): Int = bannerViewType

    /**
     * The safe calls mean nothing is logged when the analytics manager or its event logger is
     * null.
     */
    private fun trackConnectClick() {
        analyticsManager?.compositeEventLogger?.trackBannerClick("superpower_b2b_banner", "connect")
    }

    override fun bind(holder: BannerViewHolder) {
        super.bind(holder)
        holder.orderButton.setOnClickListener {
            trackConnectClick()
            super.postEvent(HomeBannerEvent.Details(banner))
        }
    }

    override fun unbind(holder: BannerViewHolder) {
        super.unbind(holder)
        holder.orderButton.setOnClickListener(null)
    }

    class BannerViewHolder : BaseEpoxyHolder() {

        val orderButton by bind<View>(R.id.topLabelButton6)
    }

    companion object
}
