package com.ixdezo.android_avocado.feature.assetdetail.serialSeasons.adapter;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link SeasonSeriesItemModel} instances.
 */
@EpoxyBuildScope
public interface SeasonSeriesItemModelBuilder {
}
