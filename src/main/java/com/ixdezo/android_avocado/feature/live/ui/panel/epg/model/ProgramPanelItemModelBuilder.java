/*
 * Fluent setter contract for ProgramPanelItemModel rows in an Epoxy controller; every setter
 * returns the builder so the title, program, progress and click reference can be chained.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

/**
 * A builder interface to generate {@link ProgramPanelItemModel} objects.
 */
@EpoxyBuildScope
public interface ProgramPanelItemModelBuilder {

	/**
	 * In ProgramPanelItemModel_ this sets the model id only; no title text is stored.
	 */
	ProgramPanelItemModelBuilder title(CharSequence title);

	ProgramPanelItemModelBuilder program(ProgramPreview program);

	ProgramPanelItemModelBuilder progress(int progress);

	/**
	 * Takes a raw WeakReference; only whether it is null affects model equality.
	 */
	ProgramPanelItemModelBuilder onClickLiveData(WeakReference onClickLiveData);
}
