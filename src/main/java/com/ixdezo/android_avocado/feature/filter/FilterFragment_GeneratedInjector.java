/*
 * Declares a Hilt entry point in the fragment component whose single method fills a
 * FilterFragment's injected fields; Hilt_FilterFragment calls it once when the fragment attaches.
 */
package com.ixdezo.android_avocado.feature.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = FilterFragment.class
)
public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
