/*
 * Empty build-scope marker interface for PlayListPosterModel_ chained Epoxy setters.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface PlayListPosterModelBuilder {
}
