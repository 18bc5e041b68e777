package com.ixdezo.android_avocado.feature.live.ui.channel

import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.TypedEpoxyController
import com.ixdezo.android.domain.model.content.ContentGroup
import app.channel.SelectableItemModel
import com.ixdezo.android.core.navigation.ActionEvent
import java.lang.ref.WeakReference

class ChannelGroupsController : TypedEpoxyController<List<ContentGroup>>() {

    /**
     * Until set, a group is marked selected only if its uuid equals "-1".
     */
    var selectedChannelGroupId: String = "-1"
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null

    override fun buildModels(data: List<ContentGroup>?) {
        // A null list builds no models.
        data?.forEach { contentGroup ->
            val id = contentGroup.uuid
            SelectableItemModel()
                .id(id)
                .itemId(id)
                .title(contentGroup.name)
                .isSelected(contentGroup.uuid == selectedChannelGroupId)
                .onClickLiveData(eventLiveDataRef)
                .addTo(this)
        }
    }
}
