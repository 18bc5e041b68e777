/*
 * An empty builder interface for the kids promotion model, marked with Epoxy's build scope.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface KidsPromotionModelBuilder {
}
