/*
 * Declares an empty builder interface, marked with EpoxyBuildScope, that
 * CarouselSportBannerSquareModel_ implements.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CarouselSportBannerSquareModelBuilder {}
