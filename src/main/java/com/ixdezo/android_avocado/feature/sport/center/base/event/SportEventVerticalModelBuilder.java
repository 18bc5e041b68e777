/*
 * Empty builder type, in Epoxy's build scope, that the vertical event model implements.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.event;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SportEventVerticalModelBuilder {
}
