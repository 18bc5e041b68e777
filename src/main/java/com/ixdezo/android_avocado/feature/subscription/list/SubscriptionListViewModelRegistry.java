/*
 * Holds the fully qualified SubscriptionListViewModel class name in a public, non-final static
 * string.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

public abstract class SubscriptionListViewModelRegistry {
  public static String viewModelClassName = "com.ixdezo.android_avocado.feature.subscription.list.SubscriptionListViewModel";
}
