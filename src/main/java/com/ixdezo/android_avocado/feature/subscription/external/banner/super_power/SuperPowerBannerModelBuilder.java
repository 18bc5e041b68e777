/*
 * Builder interface for the super-power banner model; it declares no setters.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SuperPowerBannerModelBuilder {
}
