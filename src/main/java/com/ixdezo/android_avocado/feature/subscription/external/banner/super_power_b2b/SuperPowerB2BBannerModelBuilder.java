/*
 * Empty builder interface that the generated B2B banner model implements, marked with Epoxy's
 * build-scope annotation.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_b2b;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SuperPowerB2BBannerModelBuilder {
}
