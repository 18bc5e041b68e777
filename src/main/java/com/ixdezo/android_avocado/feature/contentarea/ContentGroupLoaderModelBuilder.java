/*
 * Marker builder interface for the Epoxy loader model that declares no builder methods.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentGroupLoaderModelBuilder {
}
