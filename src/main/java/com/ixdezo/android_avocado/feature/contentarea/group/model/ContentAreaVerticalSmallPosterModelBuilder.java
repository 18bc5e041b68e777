/*
 * Empty Epoxy build-scope interface that ContentAreaVerticalSmallPosterModel_ implements.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaVerticalSmallPosterModelBuilder {
}
