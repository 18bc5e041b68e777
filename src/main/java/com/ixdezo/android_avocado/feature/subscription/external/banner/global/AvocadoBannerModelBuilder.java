/*
 * Epoxy builder interface for the banner list model; it declares no setters.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.global;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface AvocadoBannerModelBuilder {
}
