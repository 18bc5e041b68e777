/*
 * Fluent builder interface for the kids full-screen program item model, implemented by
 * ProgramKidsFullscreenItemModel_. onClickLiveData takes a raw WeakReference, which the model
 * stores as its event source reference.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview;

import java.lang.ref.WeakReference;

/**
 * A proxy interface to implement on the generated {@link ProgramKidsFullscreenItemModel}
 */
@EpoxyBuildScope
public interface ProgramKidsFullscreenItemModelBuilder {
    ProgramKidsFullscreenItemModelBuilder id(CharSequence key);

    ProgramKidsFullscreenItemModelBuilder program(ProgramPreview program);

    ProgramKidsFullscreenItemModelBuilder onClickLiveData(WeakReference onClickLiveData);
}
