/*
 * Writes the supplied AppRemoteConfig straight into the fragment's appRemoteConfig field and
 * changes nothing else on the fragment.
 */
package com.ixdezo.android_avocado.feature.subscription.list;

import app.config.remote.AppRemoteConfig;

public abstract class SubscriptionListFragmentBinder {
  public static void setFragmentViewModel(SubscriptionListFragment fragment, AppRemoteConfig dependency) {
    fragment.appRemoteConfig = dependency;
  }
}
