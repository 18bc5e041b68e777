/*
 * Epoxy model for a banner whose action button and container both post the same
 * UiEvent.IviBannerClick. The event goes to the LiveData reached through eventLiveDataRef from the
 * base model, and only taps produce events.
 */
package com.ixdezo.android_avocado.feature.contentarea.preview

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyModel
import event.UiEvent

@EpoxyModelClass
abstract class IviBannerModel : KotlinEpoxyModel<IviBannerModel.IviBannerHolder>() {

    class IviBannerHolder : KotlinEpoxyHolder() {
        private val iviInnerTitle: TextView by bind(R.id.iviInnerTitleView)
        private val iviInnerSubtitle: TextView by bind(R.id.iviInnerSubtitleView)
        val iviBannerContainerView: View by bind(R.id.iviBannerContainerView)
        val actionButtonView: View by bind(R.id.actionButtonView)
    }

    override fun bind(holder: IviBannerHolder) {
        super.bind(holder)

        // The LiveData is looked up at click time, not bind time, so a null reference or an empty
        // get() makes the tap do nothing; postValue hands the event to the main thread.
        val bannerEvent: () -> Unit? = {
            (eventLiveDataRef?.get() as MutableLiveData<UiEvent>?)?.postValue(UiEvent.IviBannerClick)
        }

        with(holder) {
            // Listeners are set on every bind, replacing any left on a recycled holder.
            actionButtonView.setOnClickListener { handleActionClick(bannerEvent, it) }
            iviBannerContainerView.setOnClickListener { handleBannerClick(bannerEvent, it) }
        }
    }

    private fun handleActionClick(
        bannerEvent: () -> Unit?,
        view: View
    ) {
        bannerEvent()
    }

    private fun handleBannerClick(
        bannerEvent: () -> Unit?,
        view: View
    ) {
        bannerEvent()
    }
}
