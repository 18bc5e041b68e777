/*
 * An empty Epoxy builder interface under EpoxyBuildScope that declares no methods.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsContentAreaPlaceholderPosterModelBuilder {
}
