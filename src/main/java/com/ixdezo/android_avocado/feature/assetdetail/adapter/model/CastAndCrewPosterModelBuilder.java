package com.ixdezo.android_avocado.feature.assetdetail.adapter.model;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link com.ixdezo.android_avocado.feature.assetdetail.adapter.model.CastAndCrewPosterModel_} instances.
 */
@EpoxyBuildScope
public interface CastAndCrewPosterModelBuilder {
}
