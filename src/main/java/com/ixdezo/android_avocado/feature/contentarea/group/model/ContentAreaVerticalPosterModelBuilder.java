/*
 * Chaining setters on the vertical poster model are typed against this empty marker interface.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaVerticalPosterModelBuilder {
}
