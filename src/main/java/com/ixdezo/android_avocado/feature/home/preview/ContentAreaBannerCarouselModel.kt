/*
 * Shows a titled horizontal carousel of content-area banners and reports requests to see all of
 * them. Each bind pushes contentAreaBanners into the shared controller, which supplies the
 * carousel's items, and wires both the header and the more button to one event. That event carries
 * the whole banner list and is posted to the LiveData held in eventData. Because the reference is
 * weak, the model does not keep that LiveData alive, and a cleared or null reference drops the
 * click.
 */
package com.ixdezo.android_avocado.feature.home.preview

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.ContentAreaBannerItemController
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class ContentAreaBannerCarouselModel : EpoxyModelWithHolder<ContentAreaBannerCarouselModel.ViewHolder>() {
    @EpoxyAttribute
    lateinit var controller: ContentAreaBannerItemController

    @EpoxyAttribute
    var eventData: WeakReference<MutableLiveData<ContentAreaActionEvent>>? = null

    @EpoxyAttribute
    lateinit var contentAreaBanners: List<ContentAreaData>

    @EpoxyAttribute
    lateinit var title: String

    /**
     * Both handlers ignore the clicked view and differ only in which view they are attached to.
     */
    private fun onMoreButtonClicked(view: View) {
        emitShowMoreClick()
    }

    private fun onHeaderClicked(view: View) {
        emitShowMoreClick()
    }

    private fun emitShowMoreClick() {
        // LiveData.setValue must run on the main thread, which holds here because this is only
        // reached from click callbacks.
        eventData?.get()?.setValue(ContentAreaActionEvent.ContentAreaShowMoreClickedEvent(contentAreaBanners))
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.titleView.text = title
        holder.carousel.setController(controller)
        controller.setData(contentAreaBanners)
        holder.moreBtn.setOnClickListener(::onMoreButtonClicked)
        holder.carouselHeaderContainer.setOnClickListener(::onHeaderClicked)
    }

    override fun unbind(holder: ViewHolder) {
        holder.moreBtn.setOnClickListener(null)
        super.unbind(holder)
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val carousel: AvocadedEpoxyCorousel by bind(R.id.carousel)
        val titleView: TextView by bind(R.id.contentGroupTitle)
        val carouselHeaderContainer: ViewGroup by bind(R.id.carouselHeaderContainer)
        val moreBtn: TextView by bind(R.id.tvShowMore)
    }
}
