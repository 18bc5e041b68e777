/*
 * Renders the super power banner's second state as an Epoxy model. bind fills the title, subtitle
 * and order button texts from the banner's content and wires the order and close clicks to
 * HomeBannerEvent posts; unbind removes those listeners. The chained setters return the model
 * itself so it can be configured in one expression.
 */
package banner3

import analytics.Source
import android.view.View
import android.view.ViewParent
import android.widget.Button
import android.widget.TextView
import app.banner.mobile.MobileBannerBaseModel
import app.ui.ext.setPopcornText
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

/**
 * The super power banner's second state: the banner's title, description and button text; its
 * order button orders the package, its close button closes the banner.
 */
class SuperPowerState2BannerModel : MobileBannerBaseModel<SuperPowerState2BannerModel.ViewHolder>() {

    override val screenName: String = "SuperpowerState2"

    /**
     * getViewType returns this value, so it alone decides the model's view type; setItemViewType
     * replaces the default.
     */
    var bannerViewType: Int = 10

    override fun getViewType(): Int = bannerViewType

    override fun getDefaultLayout(): Int = R.layout.model_banner_super_power_state_2

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    fun ids(vararg ids: Number): SuperPowerState2BannerModel = apply { id(*ids) }

    fun setItemViewType(viewType: Int): SuperPowerState2BannerModel = apply { bannerViewType = viewType }

    /**
     * A null source leaves screenType as it was instead of clearing it.
     */
    override fun setSource(source: Source?): SuperPowerState2BannerModel = apply { source?.let { screenType = it } }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.title.setPopcornText(banner.content.title)
        holder.subtitle.setPopcornText(banner.content.description)
        // The button's label comes from the content's subtitle, while the subtitle view shows the
        // description.
        holder.orderButton.setPopcornText(banner.content.subtitle)
        holder.orderButton.setOnClickListener { super.postEvent(HomeBannerEvent.Order(banner)) }
        holder.close.setOnClickListener { super.postEvent(HomeBannerEvent.Close(banner)) }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listeners stops a reused holder from posting events for this model's banner
        // once it is bound to another model.
        holder.orderButton.setOnClickListener(null)
        holder.close.setOnClickListener(null)
    }

    class ViewHolder : BaseEpoxyHolder() {
        val title by bind<TextView>(R.id.superPowerS2BannerTitle)
        val subtitle by bind<TextView>(R.id.superPowerS2BannerSubtitle)
        val orderButton by bind<Button>(R.id.superPowerS2BannerButton)
        val close by bind<View>(R.id.superPowerS2Close)
    }
}
