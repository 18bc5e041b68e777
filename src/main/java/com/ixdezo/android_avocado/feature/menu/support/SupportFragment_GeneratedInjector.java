/*
 * Hilt entry point installed in FragmentComponent, so that component implements
 * injectSupportFragment. Hilt_SupportFragment casts its component to this interface and calls it
 * from inject() to fill a SupportFragment's fields.
 */
package com.ixdezo.android_avocado.feature.menu.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SupportFragment.class
)
@InstallIn(value = FragmentComponent.class)
@GeneratedEntryPoint
public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment fragment);
}
