/*
 * Chainable setters for a title row, each returning the builder, implemented by
 * SubscriptionTitleModel_.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SubscriptionTitleModelBuilder {

  SubscriptionTitleModelBuilder id(CharSequence id);

  SubscriptionTitleModelBuilder title(String value);

  SubscriptionTitleModelBuilder titleColor(int value);
}
