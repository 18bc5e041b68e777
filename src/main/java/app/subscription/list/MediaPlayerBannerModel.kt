/*
 * Full-width Epoxy model that hands the holder's ButtonRowBinding and bindingHost() to a
 * PromoBannerController, which does the banner binding itself.
 */
package app.subscription.list

import app.banner.mobile.PromoBannerController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel

@EpoxyModelClass
abstract class MediaPlayerBannerModel : BaseEpoxyModel<ConstraintCardHolder>() {

    /**
     * This must be set before bind runs, since reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var mediaPlayerBannerManager: PromoBannerController

    override fun bind(holder: ConstraintCardHolder) {
        mediaPlayerBannerManager.bind(holder.binding, this.bindingHost())
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount
}
