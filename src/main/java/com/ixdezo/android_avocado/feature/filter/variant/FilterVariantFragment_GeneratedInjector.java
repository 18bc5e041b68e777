/*
 * Declares an entry point in Hilt's fragment component. Hilt_FilterVariantFragment casts its
 * component to this interface to have a FilterVariantFragment's fields injected.
 */
package com.ixdezo.android_avocado.feature.filter.variant;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FilterVariantFragment.class
)
@GeneratedEntryPoint
public interface FilterVariantFragment_GeneratedInjector {
  void injectFilterVariantFragment(FilterVariantFragment filterVariantFragment);
}
