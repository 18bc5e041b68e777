package home.banner

import analytics.Source
import android.view.ViewParent
import com.ixdezo.android_avocado.R

/**
 * The Epoxy model of [HomeBannerOrderModel] that the banner controller builds for a blocked
 * subscriber, with the setters it chains.
 */
class BlockedBannerModel : HomeBannerOrderModel() {

    override fun getDefaultLayout(): Int = R.layout.model_blocked_banner

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    fun ids(vararg ids: Number): BlockedBannerModel = apply { id(*ids) }

    fun setItemViewType(viewType: Int): BlockedBannerModel = apply { layoutVariant = viewType }

    fun setClickListener(source: Source): BlockedBannerModel = apply { screenType = source }
}
