/*
 * Empty builder interface, marked with Epoxy's build-scope annotation, for the action-bar model.
 */
package com.ixdezo.android_avocado.feature.assetdetail.adapter.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AssetActionBarModelBuilder {
}
