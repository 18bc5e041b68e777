/*
 * Chained setters for the group description model: a text id and a title, each returning the
 * builder.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SubscriptionGroupDescriptionModelBuilder {
    SubscriptionGroupDescriptionModelBuilder setModelId(CharSequence charSequence);

    SubscriptionGroupDescriptionModelBuilder setTitle(String title);
}
