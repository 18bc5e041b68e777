/*
 * Marker interface annotated for Epoxy build scoping and implemented by the redirect banner model;
 * it declares no methods.
 */
package com.ixdezo.android_avocado.feature.sport.area.rv.carousel;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface CarouselRedirectBannerModelBuilder {}
