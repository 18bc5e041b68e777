/*
 * Builder interface under Epoxy's build scope for the empty-state search row. It declares the
 * setters for the controller, the span-size callback, the paged list and the ids.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

@EpoxyBuildScope
public interface EmptyEpoxyModelBuilder {
    EmptyEpoxyModelBuilder setController(PopularController controller);

    EmptyEpoxyModelBuilder setSpanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    EmptyEpoxyModelBuilder setPagedList(LiveData liveData);

    EmptyEpoxyModelBuilder setIds(Number... ids);
}
