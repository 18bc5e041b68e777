/*
 * Empty builder interface carrying Epoxy's build-scope annotation, implemented by
 * ChipFilterMenuModel_.
 */
package com.ixdezo.android_avocado.feature.contentarea.chips;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ChipFilterMenuModelBuilder {
}
