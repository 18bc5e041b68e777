/*
 * Turns a list of content groups into one selectable Epoxy row per group, marking as selected the
 * row whose uuid equals selectedChannelGroupId. Every row gets the same weak reference to the
 * event LiveData. Changing selectedChannelGroupId does not rebuild anything by itself; rows change
 * on the next model build.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.feature.live.model.SelectableItemModel_
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ChannelGroupsController : TypedEpoxyController<List<ContentGroup>>() {

    /**
     * The default "-1" selects no row unless a group's uuid is exactly "-1".
     */
    var selectedChannelGroupId: String = "-1"
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<ContentGroup>?) {
        // Null data builds no models, which leaves the list empty.
        data?.forEach { contentGroup ->
            val id = contentGroup.uuid
            SelectableItemModel_()
                .id(id)
                .setChannelId(id)
                .setUuid(contentGroup.name)
                .setSelected(contentGroup.uuid == selectedChannelGroupId)
                .setTracker(eventLiveDataRef)
                .addTo(this)
        }
    }
}
