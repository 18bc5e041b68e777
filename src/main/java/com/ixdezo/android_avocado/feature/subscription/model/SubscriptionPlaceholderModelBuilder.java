/*
 * Chainable setters, each returning the builder so calls can be joined, implemented by
 * SubscriptionPlaceholderModel_.
 */
package com.ixdezo.android_avocado.feature.subscription.model;

import com.airbnb.epoxy.EpoxyBuildScope;

@EpoxyBuildScope
public interface SubscriptionPlaceholderModelBuilder {

  SubscriptionPlaceholderModelBuilder id(CharSequence id);

  SubscriptionPlaceholderModelBuilder title(String value);

  SubscriptionPlaceholderModelBuilder desctiption(String value);
}
