/*
 * Hilt entry point in FragmentComponent for injecting an AllSeasonsFragment.
 * Hilt_AllSeasonsFragment.inject casts its component to this interface and calls its single
 * method.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AllSeasonsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllSeasonsFragment_GeneratedInjector {
  void injectAllSeasonsFragment(AllSeasonsFragment allSeasonsFragment);
}
