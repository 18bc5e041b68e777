/*
 * Hilt entry point installed in FragmentComponent; the component that implements it gets
 * injectContentAreaFragment, which fills the injected members of the ContentAreaFragment passed
 * in.
 */
package com.ixdezo.android_avocado.feature.contentarea;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentAreaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContentAreaFragment_GeneratedInjector {
  void injectContentAreaFragment(ContentAreaFragment contentAreaFragment);
}
