/*
 * Abstract BaseEpoxyModel exposing a public, writable NoEventDummyUiModel field to subclasses.
 */
package app.epg.epoxy;

import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyModel;

import events.model.NoEventDummyUiModel;

public abstract class NoEventModelBase extends BaseEpoxyModel {
    public NoEventDummyUiModel uiModel;
}
