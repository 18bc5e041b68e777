/*
 * Epoxy banner model that reports the constant "Superpower" as its screen name and returns a
 * configurable span size. On bind it wires the order and close buttons to post HomeBannerEvent
 * Order or Close for the current banner. The order click also logs a banner click through the
 * optional analytics manager. unbindHolder calls the base unbind and clears both listeners, so a
 * recycled holder no longer posts events for the banner it showed before.
 */
package app.home.banner

import android.view.View
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import app.banner.mobile.MobileBannerBaseModel

abstract class SuperPowerBannerModel :
    MobileBannerBaseModel<SuperPowerBannerModel.SuperpowerBannerHolder>() {

    private val title = "Superpower"

    /**
     * Returned as the initial span size; set it before the model is first laid out. The generated
     * model names it its item view type.
     */
    @get:JvmName("getItemViewType")
    @set:JvmName("setItemViewType")
    var spanSize: Int = 7

    override val screenName: String
        get() = title

    /**
     * Ignores the grid arguments and returns spanSize, so every layout pass gets the same span, 7
     * by default.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return spanSize
    }

    override fun bind(holder: SuperpowerBannerHolder) {
        super.bind(holder)

        holder.orderButton.setOnClickListener {
            super.postEvent(HomeBannerEvent.Order(banner))
            // The ?. chain skips tracking when the analytics manager or its logger is null.
            analyticsManager?.compositeEventLogger?.trackBannerClick("superpower_banner", "connect")
        }
        holder.close.setOnClickListener {
            super.postEvent(HomeBannerEvent.Close(banner))
        }
    }

    open fun unbindHolder(holder: SuperpowerBannerHolder) {
        super.unbind(holder)

        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    class SuperpowerBannerHolder : BaseEpoxyHolder() {
        /**
         * Views resolve by id through the base holder's bind delegate.
         */
        val orderButton: View by bind(R.id.button_order)
        val close: View by bind(R.id.button_close)
    }

    companion object
}
