package com.ixdezo.android_avocado.feature.crew.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Generated builder interface.
 * <p>
 * Use this builder to chain together calls to the generated setters.
 */
@EpoxyBuildScope
public interface CrewEmptyModelBuilder {

    /**
     * Returns the builder so further setters can be chained after the span override.
     */
    CrewEmptyModelBuilder withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    CrewEmptyModelBuilder withId(long id);

}
