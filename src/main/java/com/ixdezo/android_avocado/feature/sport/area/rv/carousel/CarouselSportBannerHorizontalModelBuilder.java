/*
 * Marker interface annotated for Epoxy build scoping; it declares no methods.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CarouselSportBannerHorizontalModelBuilder {}
