/*
 * Empty builder interface marked with @EpoxyBuildScope for the placeholder poster.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaPlaceholderPosterModelBuilder {
}
