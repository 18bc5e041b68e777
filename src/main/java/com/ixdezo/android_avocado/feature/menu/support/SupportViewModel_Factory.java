package com.ixdezo.android_avocado.feature.menu.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  // Every call builds a new SupportViewModel; the factory caches nothing.
  @Override
  public SupportViewModel get() {
    return newInstance();
  }

  // No-argument constructor, so the view model takes no dependencies.
  public static SupportViewModel newInstance() {
    return new SupportViewModel();
  }

  private static final class InstanceHolder {
    private static final SupportViewModel_Factory INSTANCE = new SupportViewModel_Factory();
  }
}
