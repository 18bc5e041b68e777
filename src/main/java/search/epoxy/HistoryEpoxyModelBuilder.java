package search.epoxy;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android_avocado.feature.search.adapter.controller.HistoryController;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

/**
 * Builder contract for the search history and popular items model.
 */
public interface HistoryEpoxyModelBuilder {
    /**
     * Every setter returns the builder for chaining. In the built model both controllers compare
     * by nullness only, while both data sources and the lifecycle owner compare by equals.
     */
    HistoryEpoxyModelBuilder id(Number... ids);

    HistoryEpoxyModelBuilder popularController(PopularController popularController);

    HistoryEpoxyModelBuilder historyController(HistoryController historyController);

    HistoryEpoxyModelBuilder historyData(LiveData historyData);

    HistoryEpoxyModelBuilder popularData(LiveData popularData);

    HistoryEpoxyModelBuilder lifecycleOwner(LifecycleOwner lifecycleOwner);

    /**
     * @param spanSizeOverride callback that returns a span size for this model
     */
    HistoryEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
