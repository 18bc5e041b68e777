/*
 * Epoxy controller that builds one ProgramPanelModel per EpgItem, giving it a nested
 * EpgPanelPreviewController that lists the item's programs. Nested controllers are cached by item
 * id, so rebuilding the same day reuses them. The span argument is forwarded to each nested
 * controller as its progress. The event sink must be set before a controller is first created for
 * an id, because it is captured only at creation.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg;

import androidx.lifecycle.MutableLiveData;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.ixdezo.android.domain.model.live.epg.EpgItem;
import com.ixdezo.android.domain.model.live.epg.Program;
import com.ixdezo.android_avocado.feature.live.ui.epg.model.ChannelAdditionalInfo;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.model.ProgramPanelModel_;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import com.ixdezo.android.core.navigation.ActionEvent;

public final class EpgDayPanelController extends Typed2EpoxyController<EpgItem, Integer> {
    public static final int $stable = 8;

    private final boolean isKids;
    /**
     * Nested controllers keyed by EpgItem id. The LinkedHashMap keeps insertion order, and nothing
     * in this class removes entries.
     */
    private final Map<String, EpgPanelPreviewController> dayEpgControllers;
    private WeakReference<MutableLiveData<ActionEvent>> eventLiveDataRef;

    public EpgDayPanelController(boolean isKids) {
        this.isKids = isKids;
        this.dayEpgControllers = new LinkedHashMap();
    }

    private final EpgPanelPreviewController getOrCreateEpgDayController(String itemId) {
        EpgPanelPreviewController epgPanelPreviewController = this.dayEpgControllers.get(itemId);
        if (epgPanelPreviewController != null) {
            return epgPanelPreviewController;
        }
        // The current eventLiveDataRef and isKids are captured here. A later setEventLiveDataRef
        // does not reach controllers that are already cached.
        EpgPanelPreviewController epgPanelPreviewController2 = new EpgPanelPreviewController(this.eventLiveDataRef, this.isKids);
        this.dayEpgControllers.put(itemId, epgPanelPreviewController2);
        return epgPanelPreviewController2;
    }

    @Override
    public void buildModels(EpgItem data, Integer span) {
        // Unboxes the span before delegating, so a null Integer throws NullPointerException at
        // this line.
        buildModels(data, span.intValue());
    }

    public final WeakReference<MutableLiveData<ActionEvent>> getEventLiveDataRef() {
        return this.eventLiveDataRef;
    }

    public final void setEventLiveDataRef(WeakReference<MutableLiveData<ActionEvent>> weakReference) {
        this.eventLiveDataRef = weakReference;
    }

    protected void buildModels(EpgItem data, int span) {
        // Null data adds no model.
        if (data == null) {
            return;
        }
        ProgramPanelModel_ programPanelModel = new ProgramPanelModel_();
        programPanelModel.id(data.getId());
        EpgPanelPreviewController orCreateEpgDayController = getOrCreateEpgDayController(data.getId());
        // Progress and the program list are pushed into the controller on every build, so a reused
        // controller still shows the latest data.
        orCreateEpgDayController.setProgress(span);
        orCreateEpgDayController.setData(data.getDisplayProgramList(), new ChannelAdditionalInfo(data.isCatchupExist(), data.isVirtual(), false));
        programPanelModel.controller(orCreateEpgDayController);
        programPanelModel.date(data.getDate());
        // Index of the selected program, or -1 if none is selected
        Iterator<Program> it = data.getDisplayProgramList().iterator();
        // Counts the programs before the first selected one. With selections [false, false, true]
        // the loop stops at 2. With none selected the iterator runs out and the index becomes -1.
        int selectedIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                selectedIndex = -1;
                break;
            }
            if (it.next().isSelected()) {
                break;
            }
            selectedIndex++;
        }
        programPanelModel.currentProgramIndex(selectedIndex);
        add(programPanelModel);
    }
}
