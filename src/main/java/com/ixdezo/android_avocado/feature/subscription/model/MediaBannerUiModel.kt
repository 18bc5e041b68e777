/*
 * Epoxy model for a full-width media player banner row. On bind it passes the holder's view
 * binding and the list's event LiveData reference to the injected MediaPlayerBannerManager, which
 * does the actual rendering.
 */
package com.ixdezo.android_avocado.feature.subscription.model

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.base.epoxy.ListModel
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.MediaPlayerBannerManager
import java.lang.ref.WeakReference

@EpoxyModelClass(layout = R.layout.model_banner_mediaplayer)
abstract class MediaBannerUiModel : ListModel<MediaBannerHolder>() {

    /**
     * DoNotHash keeps this field out of Epoxy's change detection, so swapping the manager alone
     * does not mark the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    @JvmField
    var mediaPlayerBannerManager: MediaPlayerBannerManager? = null

    /**
     * The manager must be set before binding, or binding throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: MediaBannerHolder) {
        // liveDataRef comes from ListModel and is cast without a type check to a SubscriptionEvent
        // LiveData reference, so it may be null.
        mediaPlayerBannerManager!!.bind(holder.binding, liveDataRef as WeakReference<MutableLiveData<SubscriptionEvent>>?)
    }

    /**
     * Returning the whole span count makes the banner fill the grid row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return totalSpanCount
    }
}
