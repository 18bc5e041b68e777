/*
 * Empty builder marker for the promo row model; it declares no setters.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface PromoSubscriptionListModelBuilder {
}
