package app.contentarea.carousel

import com.airbnb.epoxy.r_2
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController

/**
 * Epoxy model that binds [controller] to a carousel and feeds it [items].
 */
abstract class ContentAreaCarouselModel : r_2<CarouselViewHolder>() {

    /**
     * Both must be assigned before O1 runs, since it reads them and an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var controller: AbstractContentAreaMetroplitkaController
    lateinit var items: List<Any>

    override fun J1(): Boolean = true

    override fun O1(holder: CarouselViewHolder) {
        super.O1(holder)
        holder.carousel.setController(controller)
        controller.setData(items)
    }

    override fun X1(holder: CarouselViewHolder) {
        holder.carousel.V1()
        super.X1(holder)
    }
}
