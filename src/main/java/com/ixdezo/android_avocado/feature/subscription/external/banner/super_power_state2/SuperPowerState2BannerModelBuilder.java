/*
 * Empty marker interface under EpoxyBuildScope; the banner model class implements it.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.super_power_state2;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SuperPowerState2BannerModelBuilder {
}
