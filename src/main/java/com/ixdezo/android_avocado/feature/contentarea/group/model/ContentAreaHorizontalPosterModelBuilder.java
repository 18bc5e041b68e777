/*
 * Empty builder scope marker for the horizontal content area poster model.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaHorizontalPosterModelBuilder {
}
