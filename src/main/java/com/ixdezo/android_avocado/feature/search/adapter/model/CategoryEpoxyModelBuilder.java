/*
 * Marker interface under Epoxy's build scope that declares no builder methods for category rows.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CategoryEpoxyModelBuilder {
}
