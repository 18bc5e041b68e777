/*
 * Builder interface under Epoxy's build scope for the search hint row. It declares setters for the
 * message, the animation flag, the span-size callback and the ids.
 */
package com.ixdezo.android_avocado.feature.search.adapter.model;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

@EpoxyBuildScope
public interface HintEpoxyModelBuilder {
    HintEpoxyModelBuilder setMessage(String message);

    HintEpoxyModelBuilder setSpanSizeOverrideCallback(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    HintEpoxyModelBuilder setIds(Number... ids);

    HintEpoxyModelBuilder setShowAnimation(boolean showAnimation);
}
