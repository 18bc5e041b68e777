/*
 * Static setters that each assign one dependency to a field of the fragment: the ad event tracker,
 * the shared data provider and the UI delegate. None checks for null, and each writes a different
 * field, so they can run in any order.
 */
package com.ixdezo.android_avocado.feature.sport.center;

import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiDelegate;

import analytics.ad.AdEventTracker;

public abstract class PeltaVioFragmentMembersInjector {
  public static void injectPrimaryDependency(PeltaVioFragment peltaVioFragment,
      AdEventTracker adEventTracker) {
    peltaVioFragment.adBannerEventHandler = adEventTracker;
  }

  public static void injectSecondaryDependency(PeltaVioFragment peltaVioFragment,
      PeltaVioSharedDataProvider peltaVioSharedDataProvider) {
    peltaVioFragment.peltaVioSharedDataProvider = peltaVioSharedDataProvider;
  }

  public static void injectTertiaryDependency(PeltaVioFragment peltaVioFragment,
      PeltaVioUiDelegate peltaVioUiDelegate) {
    peltaVioFragment.uiDelegate = peltaVioUiDelegate;
  }
}
