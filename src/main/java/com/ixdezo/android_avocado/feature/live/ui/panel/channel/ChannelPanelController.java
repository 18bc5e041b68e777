/*
 * Epoxy controller that turns one ContentGroupPreview into a single ChannelBottomPanelModel. The
 * model receives the preview's controller, its selected channel and a weakly held click-event
 * sink.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.channel;

import app.contentgroup.ChannelBottomPanelModel;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.model.ContentGroupPreview;
import com.ixdezo.android.core.navigation.ActionEvent;
import com.ixdezo.android.domain.model.content.ContentGroup;

import ui.events.SingleLiveEvent;

import java.lang.ref.WeakReference;

public final class ChannelPanelController extends TypedEpoxyController<ContentGroupPreview> {
    public static final int $stable = 8;

    /**
     * Held weakly and passed unchanged to each model when models are built. Set it before
     * supplying data, or the built model receives null.
     */
    private WeakReference<SingleLiveEvent<ActionEvent>> eventLiveDataRef;

    public final WeakReference<SingleLiveEvent<ActionEvent>> getEventLiveDataRef() {
        return this.eventLiveDataRef;
    }

    public final void setEventLiveDataRef(WeakReference<SingleLiveEvent<ActionEvent>> weakReference) {
        this.eventLiveDataRef = weakReference;
    }

    @Override
    protected void buildModels(ContentGroupPreview data) {
        Integer selectedChannelIndex;
        // Null data adds no model, so the list shows nothing.
        if (data == null) {
            return;
        }
        ChannelBottomPanelModel channelBottomPanelModel = new ChannelBottomPanelModel();
        channelBottomPanelModel.setId(data.getUuid());
        channelBottomPanelModel.setController(data.getController());
        // The placeholder flag comes from ContentGroup.Companion.isLiveSpecific, applied to the
        // same uuid that serves as the model id.
        channelBottomPanelModel.setHasEmptyPlaceholder(ContentGroup.Companion.isLiveSpecific(data.getUuid()));
        selectedChannelIndex = data.getSelectedChannelIndex();
        // A missing selection falls back to 0. For example, null gives 0, while 3 stays 3.
        channelBottomPanelModel.setCurrentChannelIndex(selectedChannelIndex != null ? selectedChannelIndex.intValue() : 0);
        channelBottomPanelModel.setOnClickLiveData(this.eventLiveDataRef);
        add(channelBottomPanelModel);
    }
}
