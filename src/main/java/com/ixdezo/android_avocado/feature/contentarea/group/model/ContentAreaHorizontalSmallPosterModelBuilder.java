/*
 * Empty builder interface marked with @EpoxyBuildScope for the small poster model.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaHorizontalSmallPosterModelBuilder {
}
