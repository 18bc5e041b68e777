/*
 * Abstract BaseEpoxyModel whose subclasses must supply their event UI model through
 * getEventUiModel.
 */
package app.epg.epoxy;

import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel;
import com.ixdezo.android_avocado.feature.sport.center.base.data.model.AbstractEventUiModel;

public abstract class EventModelBase extends BaseEpoxyModel {
    public abstract AbstractEventUiModel getEventUiModel();
}
