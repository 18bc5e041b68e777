package search.epoxy;

import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.EpoxyModel;
import com.ixdezo.android_avocado.feature.search.adapter.controller.PopularController;

/**
 * Builder contract for the popular items model.
 */
public interface PopularEpoxyModelBuilder {
    /**
     * Each setter returns the builder for chaining. EmptyEpoxyModel compares the controller by
     * nullness and the paged list by equals.
     */
    PopularEpoxyModelBuilder id(Number... ids);

    PopularEpoxyModelBuilder controller(PopularController controller);

    PopularEpoxyModelBuilder pagedList(LiveData pagedList);

    /**
     * @param spanSizeOverride callback that returns a span size for this model
     */
    PopularEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
