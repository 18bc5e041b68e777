/*
 * Builder interface under Epoxy's build scope for the search history row. It declares setters for
 * a HistoryController and a PopularController, two LiveData sources, a LifecycleOwner, a span-size
 * callback and the ids. Every setter returns the builder, so calls can be chained.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android_avocado.feature.search.adapter.controller.HistoryController;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

@EpoxyBuildScope
public interface HistoryEpoxyModelBuilder {
  HistoryEpoxyModelBuilder setPopularData(LiveData popularData);

  HistoryEpoxyModelBuilder setHistoryController(HistoryController historyController);

  HistoryEpoxyModelBuilder setSpanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  HistoryEpoxyModelBuilder setHistoryData(LiveData historyData);

  HistoryEpoxyModelBuilder setIds(Number... ids);

  HistoryEpoxyModelBuilder setPopularController(PopularController popularController);

  /**
   * The owner is stored with the other fields; the history model compares it by equals when
   * diffing.
   */
  HistoryEpoxyModelBuilder setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
