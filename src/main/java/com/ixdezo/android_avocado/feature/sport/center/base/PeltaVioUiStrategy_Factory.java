/*
 * Builds PeltaVioUiStrategy from a mobile and a tablet fragment UI delegate. Each get() resolves
 * both delegates from their Providers and passes them to newInstance, which calls the strategy's
 * constructor.
 */
package com.ixdezo.android_avocado.feature.sport.center.base;

import com.ixdezo.android_avocado.feature.sport.center.mobile.PeltaVioFragmentMobileUiDelegate;
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioFragmentTabletUiDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeltaVioUiStrategy_Factory implements Factory<PeltaVioUiStrategy> {
  private Provider<PeltaVioFragmentMobileUiDelegate> mobileUiDelegate;

  private Provider<PeltaVioFragmentTabletUiDelegate> tabletUiDelegate;

  /**
   * Only the Providers are stored here, and no delegate is resolved until get() runs.
   */
  public PeltaVioUiStrategy_Factory(
      Provider<PeltaVioFragmentMobileUiDelegate> mobileUiDelegate,
      Provider<PeltaVioFragmentTabletUiDelegate> tabletUiDelegate) {
    this.mobileUiDelegate = mobileUiDelegate;
    this.tabletUiDelegate = tabletUiDelegate;
  }

  @Override
  public PeltaVioUiStrategy get() {
    // The mobile delegate is resolved before the tablet one, and both are resolved on every call.
    return newInstance(mobileUiDelegate.get(), tabletUiDelegate.get());
  }

  /**
   * Argument order is mobile first, then tablet, matching the PeltaVioUiStrategy constructor.
   */
  public static PeltaVioUiStrategy newInstance(
      PeltaVioFragmentMobileUiDelegate mobileUiDelegate,
      PeltaVioFragmentTabletUiDelegate tabletUiDelegate) {
    return new PeltaVioUiStrategy(mobileUiDelegate, tabletUiDelegate);
  }
}
