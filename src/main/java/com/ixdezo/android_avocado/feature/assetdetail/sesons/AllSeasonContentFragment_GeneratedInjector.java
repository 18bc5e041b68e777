/*
 * Declares the Hilt entry point, installed in FragmentComponent, that injects an
 * AllSeasonContentFragment. Hilt_AllSeasonContentFragment.inject casts its component to this type.
 */
package com.ixdezo.android_avocado.feature.assetdetail.sesons;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AllSeasonContentFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllSeasonContentFragment_GeneratedInjector {
  void injectAllSeasonContentFragment(AllSeasonContentFragment allSeasonContentFragment);
}
