/*
 * Hilt entry point in the fragment component that injects a ContentGroupFragment's dependencies.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentGroupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentGroupFragment_GeneratedInjector {
  /**
   * Called from Hilt_ContentGroupFragment.inject, which guards it so it runs once per fragment
   * instance.
   */
  void injectContentGroupFragment(ContentGroupFragment contentGroupFragment);
}
