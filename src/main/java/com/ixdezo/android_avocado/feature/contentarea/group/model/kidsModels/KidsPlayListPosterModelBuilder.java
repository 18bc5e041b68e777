package com.ixdezo.android_avocado.feature.contentarea.group.model.kidsModels;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel}.
 */
@EpoxyBuildScope
public interface KidsPlayListPosterModelBuilder {
}
