/*
 * Hilt entry point installed in the fragment component; Hilt_SearchFragment casts its component to
 * it to inject itself.
 */
package com.ixdezo.android_avocado.feature.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  /**
   * The argument arrives through an unchecked cast of the base class instance.
   */
  void injectSearchFragment(SearchFragment injectedFragment);
}
