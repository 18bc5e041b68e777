/*
 * Declares a Hilt entry point in the fragment component whose single method fills a
 * FilterResultFragment's injected fields; Hilt_FilterResultFragment.inject calls it once on
 * attach.
 */
package com.ixdezo.android_avocado.feature.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = FilterResultFragment.class
)
public interface FilterResultFragment_GeneratedInjector {
  void injectFilterResultFragment(FilterResultFragment filterResultFragment);
}
