/*
 * Builds one banner model per ContentAreaData, titled with its uuid and sharing the weakly
 * referenced click LiveData. Each model's span size is the square-poster span count, whatever the
 * item. A null list builds no models.
 */
package com.ixdezo.android_avocado.feature.contentarea

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import app.contentarea.CarouselAreaBannerModel
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import java.lang.ref.WeakReference
import com.ixdezo.android.core.navigation.ActionEvent

class ContentAreaBannerItemController(
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val contentGroupSpansConfig: ContentGroupSpanConfig
) : TypedEpoxyController<List<ContentAreaData>>() {

    override fun buildModels(content: List<ContentAreaData>?) {
        content?.forEach {
            CarouselAreaBannerModel()
                .setTitle(it.uuid)
                .setPreview(it)
                .setOnClickLiveData(eventLiveDataRef)
                .spanSizeOverride { _, _, _ -> contentGroupSpansConfig.getSpanCountFor(ContentGroup.PosterType.SQUARE) }
                .addTo(this)
        }
    }
}
