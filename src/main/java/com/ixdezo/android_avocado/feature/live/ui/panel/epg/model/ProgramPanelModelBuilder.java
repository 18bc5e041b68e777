/*
 * Fluent setter contract for the EPG panel content model: an id title, a date in milliseconds, the
 * highlighted program index and the owning preview controller, each returning the builder for
 * chaining.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.epg.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgPanelPreviewController;

/**
 * A builder interface to generate {@link ProgramPanelModel} objects.
 */
@EpoxyBuildScope
public interface ProgramPanelModelBuilder {

	ProgramPanelModelBuilder title(CharSequence title);

	ProgramPanelModelBuilder date(long date);

	ProgramPanelModelBuilder currentProgramIndex(int currentProgramIndex);

	ProgramPanelModelBuilder controller(EpgPanelPreviewController controller);
}
