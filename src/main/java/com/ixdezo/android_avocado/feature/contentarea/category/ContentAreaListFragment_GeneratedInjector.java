/*
 * Hilt entry point installed in the fragment component. Hilt_ContentAreaListFragment casts its
 * generated component to this interface and calls injectContentAreaListFragment once to fill the
 * fragment's injected members.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContentAreaListFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ContentAreaListFragment_GeneratedInjector {
  void injectContentAreaListFragment(ContentAreaListFragment fragment);
}
