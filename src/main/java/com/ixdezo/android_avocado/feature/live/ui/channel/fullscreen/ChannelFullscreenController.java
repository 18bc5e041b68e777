/*
 * Turns a list of ContentGroupPreview items into one ChannelFullscreenModel each. Every model
 * takes the item's uuid as its Epoxy id, along with the title, the nested controller and the
 * selected channel index. Each model also gets the controller's current click-event reference, so
 * setEventLiveDataRef should be called before data is set for the models to receive it.
 */
package com.ixdezo.android_avocado.feature.live.ui.channel.fullscreen;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android.core.navigation.ActionEvent;
import com.ixdezo.android.domain.model.content.ContentGroup;

import app.live.fullscreen.ChannelFullscreenModel;
import app.live.fullscreen.ContentGroupPreview;
import ui.events.SingleLiveEvent;

import java.lang.ref.WeakReference;
import java.util.List;

public final class ChannelFullscreenController extends TypedEpoxyController<List<ContentGroupPreview>> {

    public static final int $stable = 8;
    /**
     * A weak reference so the controller does not keep the event LiveData alive; buildModels reads
     * it on each build, and models built earlier keep the reference they were given.
     */
    private WeakReference<SingleLiveEvent<ActionEvent>> eventLiveDataRef;


    public final WeakReference<SingleLiveEvent<ActionEvent>> getEventLiveDataRef() {
        return this.eventLiveDataRef;
    }

    public final void setEventLiveDataRef(WeakReference<SingleLiveEvent<ActionEvent>> weakReference) {
        this.eventLiveDataRef = weakReference;
    }

    @Override
    protected void buildModels(List<ContentGroupPreview> data) {
        // Null data builds no models, which shows an empty list.
        if (data != null) {
            for (ContentGroupPreview item : data) {
                ChannelFullscreenModel channelFullscreenModel = new ChannelFullscreenModel();
                channelFullscreenModel.id(item.getUuid());
                channelFullscreenModel.setController(item.getController());
                channelFullscreenModel.title(item.getTitle());
                // Uses ContentGroup's isLiveSpecific check on the uuid to decide whether the row
                // gets an empty placeholder.
                channelFullscreenModel.setHasEmptyPlaceholder(ContentGroup.Companion.isLiveSpecific(item.getUuid()));
                Integer selectedChannelIndex = item.getSelectedChannelIndex();
                // With no selection, the model starts at index 0, the first channel.
                channelFullscreenModel.setCurrentChannelIndex(selectedChannelIndex != null ? selectedChannelIndex.intValue() : 0);
                channelFullscreenModel.setOnClickLiveData(this.eventLiveDataRef);
                add(channelFullscreenModel);
            }
        }
    }
}
