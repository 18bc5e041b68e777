/*
 * Fluent builder interface for the full-screen program page model, in which each setter returns
 * the builder so calls can be chained. ProgramFullscreenModel_ implements it, mapping date to its
 * timestamp field and currentProgramIndex to the scroll position.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.EpgPreviewController;

/**
 * A proxy interface to implement on the generated {@link ProgramFullscreenModel}
 */
@EpoxyBuildScope
public interface ProgramFullscreenModelBuilder {
    ProgramFullscreenModelBuilder id(CharSequence key);

    ProgramFullscreenModelBuilder controller(EpgPreviewController controller);

    ProgramFullscreenModelBuilder date(long date);

    ProgramFullscreenModelBuilder currentProgramIndex(int currentProgramIndex);

    ProgramFullscreenModelBuilder resourcesProvider(ResourcesProvider resourcesProvider);
}
