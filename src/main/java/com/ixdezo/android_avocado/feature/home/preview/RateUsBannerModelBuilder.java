/*
 * Chained setters for the RateUsBanner model's state, weak click reference, id and position, each
 * returning the builder.
 */
package com.ixdezo.android_avocado.feature.home.preview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.ixdezo.android_avocado.feature.rate.RateBanner;

import java.lang.ref.WeakReference;

@EpoxyBuildScope
public interface RateUsBannerModelBuilder {
    RateUsBannerModelBuilder state(RateBanner.State state);

    /**
     * Takes a WeakReference, so whatever it points to is not kept alive by the model.
     */
    RateUsBannerModelBuilder liveDataRef(WeakReference onClickLiveData);

    RateUsBannerModelBuilder id(long id);

    RateUsBannerModelBuilder position(int position);
}
