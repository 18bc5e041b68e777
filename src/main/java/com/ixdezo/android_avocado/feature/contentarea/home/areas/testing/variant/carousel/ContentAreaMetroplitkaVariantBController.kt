/*
 * Builds one variant-B model per content-area entry, in list order, keyed by the entry's uuid and
 * carrying the entry, the icon id the mapper derives from it, and the shared click event
 * reference.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import app.content.mapping.ContentAreaIconMapper
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ContentAreaMetroplitkaVariantBController(
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val abContentAreasIconsMapper: ContentAreaIconMapper,
) : AbstractContentAreaMetroplitkaController() {
    override fun buildModels(data: List<ContentAreaData>?) {
        // A null list adds no models; the same nullable weak reference is handed to every model.
        data?.forEach { item ->
            ContentAreaMetroplitkaVariantBModel()
                .setUuid(item.uuid)
                .data(item)
                .setIconId(abContentAreasIconsMapper.mapSingle(item))
                .onClickLiveData(eventLiveDataRef)
                .addTo(this)
        }
    }

}
