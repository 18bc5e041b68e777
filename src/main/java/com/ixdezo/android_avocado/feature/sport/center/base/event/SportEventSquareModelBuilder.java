/*
 * Empty builder interface marked with EpoxyBuildScope, the square counterpart of the horizontal
 * builder.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.event;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SportEventSquareModelBuilder {
}
