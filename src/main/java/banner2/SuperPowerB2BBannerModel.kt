package banner2

import analytics.Source
import android.view.ViewParent
import com.ixdezo.android_avocado.R

/**
 * The Epoxy model of [SuperpowerBannerModel] that the banner controller builds, with the setters
 * it chains.
 */
class SuperPowerB2BBannerModel : SuperpowerBannerModel() {

    override fun getDefaultLayout(): Int = R.layout.model_banner_super_power_b2b

    override fun createNewHolder(parent: ViewParent): BannerViewHolder = BannerViewHolder()

    fun ids(vararg ids: Number): SuperPowerB2BBannerModel = apply { id(*ids) }

    fun setItemViewType(viewType: Int): SuperPowerB2BBannerModel = apply { bannerViewType = viewType }

    override fun setSource(source: Source?): SuperPowerB2BBannerModel = apply { source?.let { screenType = it } }
}
