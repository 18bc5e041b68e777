/*
 * Chaining setters on the square poster model are typed against this empty marker interface.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaSquarePosterModelBuilder {
}
