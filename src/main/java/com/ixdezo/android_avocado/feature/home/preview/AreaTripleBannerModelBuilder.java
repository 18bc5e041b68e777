/*
 * Empty builder interface marked with EpoxyBuildScope; it declares no methods.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AreaTripleBannerModelBuilder {
}
