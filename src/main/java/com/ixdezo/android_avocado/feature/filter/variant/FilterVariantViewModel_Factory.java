/*
 * Builds FilterVariantViewModel with its no-argument constructor. get() delegates to the static
 * newInstance(), so each call through either path returns a new view model rather than a cached
 * one.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterVariantViewModel_Factory implements Factory<FilterVariantViewModel> {
  @Override
  public FilterVariantViewModel get() {
    return newInstance();
  }

  public static FilterVariantViewModel newInstance() {
    return new FilterVariantViewModel();
  }

  private static final class InstanceHolder {
    private static final FilterVariantViewModel_Factory INSTANCE = new FilterVariantViewModel_Factory();
  }
}
