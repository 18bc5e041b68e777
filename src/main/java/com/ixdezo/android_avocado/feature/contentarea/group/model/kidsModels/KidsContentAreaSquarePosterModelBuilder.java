/*
 * Marks the square poster builder interface as an Epoxy build scope.
 */
package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsContentAreaSquarePosterModelBuilder {
}
