package search.epoxy;

import com.airbnb.epoxy.EpoxyModel;

/**
 * Builder contract for the hint model.
 */
public interface HintEpoxyModelBuilder {
    HintEpoxyModelBuilder id(Number... ids);

    /**
     * @param message Hint message
     */
    HintEpoxyModelBuilder message(String message);

    /**
     * @param spanSizeOverride callback that returns a span size for this model
     */
    HintEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * A true value sets the model's loading flag; the message and the flag both take part in
     * equality.
     */
    HintEpoxyModelBuilder showAnimation(boolean showAnimation);

}
