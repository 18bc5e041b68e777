package com.ixdezo.android_avocado.feature.contentarea.promotion.model;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * A builder interface to generate {@link PromotionModel}
 */
@EpoxyBuildScope
public interface PromotionModelBuilder {
}
