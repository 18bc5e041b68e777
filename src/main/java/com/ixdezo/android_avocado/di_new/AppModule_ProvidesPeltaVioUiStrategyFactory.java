package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy;
import com.ixdezo.android_avocado.feature.sport.center.mobile.PeltaVioFragmentMobileUiDelegate;
import com.ixdezo.android_avocado.feature.sport.center.tablet.PeltaVioFragmentTabletUiDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Combines the mobile and tablet delegates into a single PeltaVioUiStrategy.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesPeltaVioUiStrategyFactory implements Factory<PeltaVioUiStrategy> {
  private AppModule module;

  private Provider mobileDelegate;

  private Provider tabletDelegate;

  public static PeltaVioUiStrategy providePeltaVioUiStrategy(AppModule instance,
      PeltaVioFragmentMobileUiDelegate mobileDelegate,
      PeltaVioFragmentTabletUiDelegate tabletDelegate) {
    return Preconditions.checkNotNullFromProvides(instance.providePeltaVioUiStrategy(mobileDelegate, tabletDelegate));
  }

  @Override
  public PeltaVioUiStrategy get() {
    // Both delegates are obtained on every call, whichever one the strategy uses. Unless their
    // providers cache, creating both is paid for each time.
    return providePeltaVioUiStrategy(module, (PeltaVioFragmentMobileUiDelegate) mobileDelegate.get(), (PeltaVioFragmentTabletUiDelegate) tabletDelegate.get());
  }
}
