/*
 * Renders a titled carousel of content-area banners as an Epoxy model. On bind it sets the title,
 * attaches the given controller to the carousel and hands that controller the banner list. It
 * wires the more button and the whole header container to the same postClick. postClick posts a
 * show-more event carrying every banner to a weakly held LiveData, and a missing or cleared
 * reference turns clicks into no-ops.
 */
package app.contentarea

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaBannerItemController
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class ContentAreaBannerModel : EpoxyModelWithHolder<ContentAreaBannerModel.BannerHolder>() {

    @EpoxyAttribute
    lateinit var banners: List<ContentAreaData>

    @EpoxyAttribute
    lateinit var title: String

    /**
     * DoNotHash leaves the controller out of the model's equals and hashCode, so a new controller
     * instance alone does not make Epoxy see a changed model.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var controller: ContentAreaBannerItemController

    /**
     * Held weakly so this model does not keep the LiveData alive; when null or already cleared,
     * postClick posts nothing.
     */
    @EpoxyAttribute
    @set:JvmName("clickRef")
    var clickRef: WeakReference<MutableLiveData<Any>>? = null

    override fun bind(holder: BannerHolder) {
        super.bind(holder)
        holder.titleView.text = title
        // The controller is attached to the carousel before it receives the banners.
        holder.carousel.setController(controller)
        controller.setData(banners)
        holder.moreBtn.setOnClickListener(::onMoreClick)
        // The header container and the more button post the same event, so a tap anywhere on the
        // header acts like the more button.
        holder.carouselHeaderContainer.setOnClickListener(::onCarouselHeaderClick)
    }

    private fun onMoreClick(v: View) {
        postClick()
    }

    private fun onCarouselHeaderClick(v: View) {
        postClick()
    }

    open fun unbindHolder(holder: BannerHolder) {
        // Listeners are cleared so a recycled holder no longer calls back into this model.
        holder.moreBtn.setOnClickListener(null)
        holder.carouselHeaderContainer.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * postValue can be called from any thread; values posted before the main thread delivers them
     * collapse to the last one.
     */
    private fun postClick() {
        clickRef?.get()?.postValue(
            ContentAreaActionEvent.ContentAreaShowMoreClickedEvent(
                banners
            )
        )
    }

    /**
     * Views are found in the item layout by id through the base holder's bind delegate.
     */
    class BannerHolder : BaseEpoxyHolder() {
        val titleView by bind<TextView>(R.id.content_area_title)
        val carousel by bind<AvocadedEpoxyCorousel>(R.id.content_area_carousel)
        val moreBtn by bind<TextView>(R.id.sectionMoreBtn)
        val carouselHeaderContainer by bind<ViewGroup>(R.id.carousel_header_container)
    }
}
