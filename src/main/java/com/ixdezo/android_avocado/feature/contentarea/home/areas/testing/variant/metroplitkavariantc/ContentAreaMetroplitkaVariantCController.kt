/*
 * Builds one variant-C model per content-area entry, in list order. Each model takes the entry's
 * uuid as its description, the entry itself, the mapper's result as its span size, and the
 * nullable weak event reference as its tracker.
 */
package com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.base.AbstractContentAreaMetroplitkaController
import com.ixdezo.android_avocado.feature.home.model.ContentAreaData
import app.content.mapping.ContentAreaIconMapper
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ContentAreaMetroplitkaVariantCController(
    val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?,
    private val abContentAreasIconsMapper: ContentAreaIconMapper,
) : AbstractContentAreaMetroplitkaController() {
    override fun buildModels(data: List<ContentAreaData>?) {
        // Null data adds no models.
        data?.forEach { item ->
            ContentAreaMetroplitkaVariantCModel()
                .description(item.uuid)
                .data(item)
                .setSpanSize(abContentAreasIconsMapper.mapSingle(item))
                .tracker(eventLiveDataRef)
                .addTo(this)
        }
    }

}
