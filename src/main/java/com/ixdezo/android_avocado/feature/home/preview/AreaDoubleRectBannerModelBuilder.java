/*
 * Empty interface carrying Epoxy's build-scope annotation for the double rect banner builder.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AreaDoubleRectBannerModelBuilder {
}
