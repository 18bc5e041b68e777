/*
 * Base class for controllers that turn a list of VOD previews into poster models. It holds the
 * span config that subclasses query for each poster's grid span.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.related

import androidx.lifecycle.MutableLiveData
import app.content.span.ContentGroupSpanConfig
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.content.preview.VodPreview
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

abstract class AbstractRelatedAssetItemController(protected val config: ContentGroupSpanConfig) :
    TypedEpoxyController<List<VodPreview>>() {
    /**
     * Subclasses supply the click-event target that they hand to their poster models.
     */
    abstract val eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>?
}
