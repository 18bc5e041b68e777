/*
 * Empty builder type, marked with Epoxy's build-scope annotation.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface ContentAreaBannerCarouselModelBuilder {
}
