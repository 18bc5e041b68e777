package com.ixdezo.android_avocado.feature.live.ui.panel.episode.model;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Build-scope marker for JalmeRoItemModel_. It declares no setter methods.
 */
@EpoxyBuildScope
public interface JalmeRoItemModelBuilder {
}
