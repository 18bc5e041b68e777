package app.contentarea.carousel

import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController

/**
 * Epoxy model that binds [controller] to a carousel and feeds it [items].
 */
abstract class ContentAreaCarouselModel : EpoxyModelWithHolder<CarouselViewHolder>() {

    /**
     * Both must be assigned before bind runs, since it reads them and an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var controller: AbstractContentAreaMetroplitkaController
    lateinit var items: List<ContentAreaData>

    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: CarouselViewHolder) {
        super.bind(holder)
        holder.carousel.setController(controller)
        controller.setData(items)
    }

    override fun unbind(holder: CarouselViewHolder) {
        holder.carousel.clear()
        super.unbind(holder)
    }
}
