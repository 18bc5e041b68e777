/*
 * Declares an empty builder interface carrying Epoxy's build-scope annotation.
 */
package com.ixdezo.android_avocado.feature.sport.group.rv;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentGroupSportBannerVerticalModelBuilder {
}
