/*
 * Empty builder interface marked with EpoxyBuildScope and implemented by
 * SportEventHorizontalModel_.
 */
package com.ixdezo.android_avocado.feature.sport.center.base.event;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SportEventHorizontalModelBuilder {
}
