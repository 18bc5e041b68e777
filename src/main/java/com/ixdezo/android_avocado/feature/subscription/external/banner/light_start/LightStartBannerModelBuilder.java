/*
 * Declares chainable setters for the light-start banner model's numeric id and its weak owner
 * reference.
 */
package com.ixdezo.android_avocado.feature.subscription.external.banner.light_start;

import com.airbnb.epoxy.EpoxyBuildScope;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface LightStartBannerModelBuilder {
    LightStartBannerModelBuilder setIdForBuilder(long ids);

    LightStartBannerModelBuilder setWeakOwner(WeakReference owner);
}
