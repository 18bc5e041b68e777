/*
 * Empty builder scope for the horizontal poster; it declares no setters.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsContentAreaHorizontalPosterModelBuilder {
}
