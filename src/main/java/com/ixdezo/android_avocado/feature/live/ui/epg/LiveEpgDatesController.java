/*
 * Builds one SelectableItemModel_ per EpgDate, each marked as an EPG item, using the item's epgId
 * as both the Epoxy id and the channel id, its date as the uuid, and its selected flag. All models
 * share the controller's current weak event reference as their tracker.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.TypedEpoxyController;

import com.ixdezo.android.core.navigation.ActionEvent;
import com.ixdezo.android_avocado.feature.live.model.EpgDate;
import com.ixdezo.android_avocado.feature.live.model.SelectableItemModel_;

import java.lang.ref.WeakReference;
import java.util.List;

public final class LiveEpgDatesController extends TypedEpoxyController<List<EpgDate>> {
    public static final int $stable = 8;
    /**
     * Held weakly so the controller does not keep the LiveData alive; it is read on each build, so
     * later changes reach only models built afterwards.
     */
    private WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;

    public final WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
        return eventLiveDataRef;
    }

    public final void setEventLiveDataRef(WeakReference<MutableLiveData<ActionEvent>> weakReference) {
        eventLiveDataRef = weakReference;
    }

    @Override
    protected void buildModels(List<EpgDate> data) {
        // A null list produces no models.
        if (data != null) {
            for (EpgDate item : data) {
                // Two dates with the same epgId would give two models the same Epoxy id.
                new SelectableItemModel_()
                        .id(item.getEpgId())
                        .setChannelId(item.getEpgId())
                        .setUuid(item.getDate())
                        .setSelected(item.isSelected())
                        .setEpg(true)
                        .setTracker(eventLiveDataRef)
                        .addTo(this);
            }

        }
    }
}
